/*
 * Runs the game as an Android activity on top of the engine base class. Setup builds an 800 by 480
 * landscape camera, loads the music, the splash texture and the saved game, and builds the billing
 * checker. It then lays out the render surface with an ad banner and a second button beside it.
 * The splash scene registers a timer whose LoadGameCallback takes over after splashSeconds.
 * Progress moves through loadGame and saveGame as one serialized SaveData in app-private storage.
 * Key handling depends on shared flags (exitOnBack, inputLocked, musicWasPlaying) and on
 * currentScene, which setCurrentScene must point at the visible scene before input unlocks.
 */
package com.draravel.impact.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.draravel.impact.bodies.SaveData;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.andengine.a.b.a_2;
import org.andengine.c.c_2;

public class BaseFrame extends com.a.a.a
{
    /**
     * Virtual screen size: c() builds the camera and resolution policy from it, and e() centres
     * the splash against it.
     */
    private static final float CAMERA_WIDTH = 800.0F;
    private static final float CAMERA_HEIGHT = 480.0F;
    /**
     * Page the like button and dialog 3 open.
     */
    static final String FACEBOOK_PAGE = "https://www.facebook.com/";

    public a_2 backgroundMusic;
    public org.andengine.b.c.a.c resolutionPolicy;
    org.andengine.b.a.c camera;
    org.andengine.c.d.e currentScene;


    private org.andengine.opengl.c.a.a.a_2 textureAtlas;
    private org.andengine.opengl.c.c.b splashRegion;
    AdView adView;
    Button removeAdsButton;
    /**
     * Starts false; LicenseResponseListener overwrites it from the inventory result.
     */
    public boolean adFree = false;
    com.android.vending.billing.BillingService licenseChecker;
    com.android.vending.billing.InventoryListener licenseListener = new LicenseResponseListener(this);
    com.android.vending.billing.PurchaseListener licenseErrorListener = new PurchaseCheckListener(this);
    /**
     * Length in seconds of the one-shot splash timer registered in e().
     */
    private float splashSeconds = 1;
    /**
     * Gates a(), b() and h(); while false, none of them touch the sign-in button or the music.
     */
    boolean pauseEnabled=false;
    /**
     * Holds the value read from bonusLabel50.r() when the map pause menu opens, so onKeyDown can
     * write it back to all four labels when it closes.
     */
    private float savedLabelAlpha=0;
    /**
     * When true, any key finishes the activity before any other check in onKeyDown.
     */
    boolean exitOnBack=false;
    /**
     * Starts true, so onKeyDown reports keys as unhandled and StartButton ignores taps until it is
     * set false.
     */
    boolean inputLocked=true;
    /**
     * Set by h() when pauseEnabled is true; the next unlocked key press in onKeyDown clears it and
     * may restart the music.
     */
    public boolean musicWasPlaying=false;
    ScreenInsets screenInsets=new ScreenInsets();

    /**
     * Keeps the characters from index 15 up to, but not including, second; it throws
     * StringIndexOutOfBoundsException if second is below 15 or past the string's length.
     */
    private String trimPrefix(String originalString, int second){
    	return originalString.substring(15, second);
    }
    /**
     * Both arguments are ignored; the result is always the second literal assigned to arbitString.
     */
    private String keyPart(String originalString, String something){
    	String arbitString="UIjgPGG859FH6gfH";
    	arbitString.length();
    	arbitString="9TiByITaOKpK6G5IzQFsoMz1u1JnRdi7JjL8H7h1+Ss3BwSgyfGevuFPAhrZFS+uVNPaTt";
    	return arbitString;
    }
    /**
     * Replaces every capital L with a lowercase p; the int argument has no effect.
     */
    private String replaceLetter(int noNeed, String noNeed2mor){
    	return noNeed2mor.replace("L", "p");
    }
    /**
     * Keeps the string from index second onward; the three middle ints have no effect.
     */
    private String substringFrom(int second, int strlength, int wasteOfStrlength, int string, String originalString){
    	return originalString.substring(second);
    }
    /**
     * Returns its input unchanged; the float has no effect.
     */
    private String passThrough(String originalString, float second){
    	return originalString;
    }

    /**
     * Returns null on any failure, so callers must treat null as no save. Failures include a
     * missing file (openFileInput throws FileNotFoundException), a stored object that is not a
     * SaveData, and a corrupt stream.
     */
    public SaveData loadGame(String filename){
        FileInputStream fis = null;
        ObjectInputStream in = null;
        SaveData objectData;
        
        try {
        	fis = openFileInput(filename);
            in = new ObjectInputStream(fis);
            objectData = (SaveData) in.readObject();
            
        } catch (Exception e) {
	        e.printStackTrace();
	        return null;
        } finally {
	        // Closing the object stream also closes fis, so the second close has nothing left to
	        // do.
	        try {
	        	if (in != null) in.close();
	        	if (fis != null) fis.close();
	        } catch (IOException e) {
	        	e.printStackTrace();
	        }
        }
        return objectData;
    }
	
	/**
	 * Calls updateSignInButton(false) only while pauseEnabled is set; b() is the matching call
	 * with true.
	 */
	@Override
    public void a(){
		if(pauseEnabled)GameContext.loader.updateSignInButton(false);
    }
    
    /**
     * Writes data as one serialized object and replaces any earlier file of that name. Failures
     * are only printed, so the caller cannot tell whether the save succeeded.
     */
    public void saveGame(String filename, SaveData data){
    	FileOutputStream fos=null;
        ObjectOutputStream out = null;
        
        try {
	        fos = openFileOutput(filename, Context.MODE_PRIVATE);
            out = new ObjectOutputStream(fos);
            out.writeObject(data);
            
        } catch (Exception e) {
	        e.printStackTrace();
        } finally {
	        try {
	            if (out != null) out.close();
                if (fos != null) fos.close();
	        } catch (IOException e) {
	        	e.printStackTrace();
            }
        }
    }
	
    public void setCurrentScene(final org.andengine.c.d.e scene) {
    	currentScene = scene;
    }

    /**
     * Android views may only be changed on the UI thread, so the change is posted there rather
     * than applied on whatever thread calls this.
     */
    public void setAdsVisible(final boolean visible){
    	runOnUiThread(new SetAdsVisibilityTask(this, visible));
    }

    @Override
    public void b(){
    	if(pauseEnabled)GameContext.loader.updateSignInButton(true);
    }

    @Override
    public org.andengine.b.c.b c(){
        // Camera and resolution policy share the 800 by 480 size; both are kept in fields and
        // handed to the options object returned to the base class.
        this.camera= new org.andengine.b.a.c(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        this.resolutionPolicy = new org.andengine.b.c.a.c(CAMERA_WIDTH, CAMERA_HEIGHT);
        // The options request a fixed landscape orientation.
        org.andengine.b.c.b ecb = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, this.resolutionPolicy, this.camera);
        ecb.d().b(true);
        ecb.d().a(true);
        return ecb;
    }

    @Override
    public void d(){
    	// The folder strings are registered before any asset below is loaded by file name.
    	org.andengine.opengl.c.a.a.b.a("gfx/png/");
        org.andengine.d.b.c.a.a.a.a_2.a("gfx/svg/");
        org.andengine.a.b.b.a("mfx/ogg/");
        org.andengine.a.c.b.a("mfx/ogg/");
        try {
            this.backgroundMusic = org.andengine.a.b.b.a(this.t(), this, "backgroundMusic.ogg");
            this.backgroundMusic.a(true);
            this.backgroundMusic.a(0.66f);
        } catch (final IOException e) {
            e.printStackTrace();
        }
        // The atlas is 1024 by 512 and the splash image is placed at offset 0,0 in it, so the
        // image has to fit within that size.
        this.textureAtlas = new org.andengine.opengl.c.a.a.a_2(this.q(),
        		1024, 512, org.andengine.opengl.c.f.b);
        this.splashRegion = org.andengine.opengl.c.a.a.b.a(this.textureAtlas, this, "splashscreen1.png", 0, 0);
        this.textureAtlas.f();
        
        // Starts from a fresh SaveData and copies a loaded one into it, so a missing or unreadable
        // save leaves the defaults. GameContext.setup receives this instance either way.
        SaveData instance = new SaveData();
        SaveData loaded;
        
        try {
        	loaded = loadGame("savegame.ser");
        } catch (Exception e) {
	        e.printStackTrace();
	        loaded = null;
        }
        
        if(loaded!=null)instance.copyFrom(loaded);
        GameContext.setup(this, instance);

        // billing public key, assembled from fragments
    	String cleanBase64Key="MIIBIjANBgkqhkiG9w0BAQEFA";
    	// Appends characters 15 through 57 of the literal.
    	cleanBase64Key=cleanBase64Key+trimPrefix("PORDT89kkZHSDNWAOCAQ8AMIIBCgKCAQEAt9HlWLfW3jEVOMs03SGB2IlrTZIl3a", 58);
    	// Appends the literal from index 4 on.
    	cleanBase64Key=cleanBase64Key+substringFrom(4, 11, 2, 45, "As3XTcxYzOf89Z1a/4+tcn4bG/eApH9zmZ5gSFvbo+");
    	cleanBase64Key=cleanBase64Key+passThrough("px4IxYPHgzcplhj+ljzf6O+JhjDOUVcWSyPGytsd7TAHBpVE54mf2fD/tA0VwdG8gDGMMjgaH1KUzhsE13M9guVwWMHKj2mer5Oa2Mx51a10JS4q2hnwCuHyn69FD1So7oa5g5", 50f);
    	cleanBase64Key=cleanBase64Key+"xX2VSyS5AowdBAKmbI5AzftmLqWQ8";
    	// Appends keyPart's fixed result.
    	cleanBase64Key=cleanBase64Key+keyPart("WEKO89gHKlo", "UIjgPGG859FH6gfH");
    	// Appends the fragment with each L turned into p.
    	cleanBase64Key=cleanBase64Key+replaceLetter(7, "Q9LX0/xHVkK");
    	cleanBase64Key=cleanBase64Key+"fz3B+gaL08IdPikjQnbTldtrkojMKz75VGNwIDAQAB";
		// BillingService receives the full concatenated string, so reordering these steps or
		// editing any fragment or index changes the key it gets.
		licenseChecker = new com.android.vending.billing.BillingService(BaseFrame.this, cleanBase64Key);
		// The setup outcome goes to BillingSetupListener; onActivityResult and onDestroy use this
		// same licenseChecker afterwards.
		licenseChecker.startSetup(new BillingSetupListener(this));
		gamesHelper.a("Signing in with Google ...");
		gamesHelper.b("Signing out ...");
    }

    @Override
    public org.andengine.c.d.e e(){
        final org.andengine.c.d.e splashScene = new org.andengine.c.d.e();
        // Centres the splash: if b() returns 400 and c() returns 240, the sprite sits at (200,
        // 120).
        final float centerX = (CAMERA_WIDTH - this.splashRegion.b()) / 2;
        final float centerY = (CAMERA_HEIGHT - this.splashRegion.c()) / 2;
        final org.andengine.c.f.c splash = new org.andengine.c.f.c(centerX, centerY, this.splashRegion, this.p());
        splashScene.a(new org.andengine.c.d.a.b(0, 0, 0));
        splashScene.b((c_2)splash);
        // Registers a one-shot timer of splashSeconds seconds; LoadGameCallback runs when it fires.
        BaseFrame.this.k.a(
				new org.andengine.b.b.c.b(this.splashSeconds, 
						false, 
						new LoadGameCallback(this)));
        return splashScene;
    }
    
    @Override
    public void f(){
    	super.f();
    	k.a(this);
    }


	@Override
	protected void g() {
		
	    // The root layout gets three children in add order: the render surface, the banner, then
	    // the button. The banner and button are therefore drawn above the game.
	    final RelativeLayout relativeLayout = new RelativeLayout(this);
	    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
	            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	
	    // Create an ad.
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adView.refreshDrawableState();
		// Banner and button both start hidden; setAdsVisible hands later visibility changes to
		// SetAdsVisibilityTask.
		adView.setVisibility(AdView.GONE);
		// The id must be set before removerlayoutParams reads adView.getId() for its LEFT_OF rule;
		// without it the button could not be placed beside the banner.
		adView.setId(1001);
		
		adView.setAdListener(new AdViewListener(this));
	
	    final RelativeLayout.LayoutParams adlayoutParams = new RelativeLayout.LayoutParams(
	    		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    adlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    adlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    
	    removeAdsButton=new Button(this);
	    removeAdsButton.setBackgroundResource(R.drawable.ads_removal_button);
	    removeAdsButton.setVisibility(AdView.GONE);
	    
    	removeAdsButton.setOnClickListener(new AdFreeClickListener(this));
	    
	    // The button is square, each side equal to the banner height in pixels, and is pinned to
	    // the top and to the left of the banner. The banner itself sits at the top-right.
	    final RelativeLayout.LayoutParams removerlayoutParams = new RelativeLayout.LayoutParams(
	    		AdSize.BANNER.getHeightInPixels(this), AdSize.BANNER.getHeightInPixels(this));
	    removerlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    removerlayoutParams.addRule(RelativeLayout.LEFT_OF, adView.getId());
	    
	
	    // The render view is created and bound to engine k before it is added to the layout.
	    this.l = new org.andengine.opengl.e.i(this);
	    this.l.a(this.k, this);
	
	    final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(BaseFrame.u());
	    surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
	    relativeLayout.addView(this.l, surfaceViewLayoutParams);
	    relativeLayout.addView(adView, adlayoutParams);
	    relativeLayout.addView(removeAdsButton, removerlayoutParams);
	
	    this.setContentView(relativeLayout, layoutParams);
	    
	}
    
    @Override
    public void h(){
    	super.h();
    	// Pauses the music and marks it for resume on the next key press. musicWasPlaying is set
    	// whenever pauseEnabled is true, whether or not the music was audible.
    	if(pauseEnabled){
            backgroundMusic.e();
            musicWasPlaying=true;
    	}
    }

	/**
	 * Posts the ad request to the UI thread, for the same reason as setAdsVisible.
	 */
	public void loadAdOnUi() {
		runOnUiThread(new LoadAdRequestTask(this));
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!licenseChecker.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
	
    @Override
    protected Dialog onCreateDialog(int id) {
    	// Ids 1 to 5 build the game's prompts, and each button's behaviour lives in its listener
    	// class. Any other id falls back to Activity, which returns null for ids it does not know.
    	Dialog dialog = null;
        switch (id) {
        case 1:
        	dialog = new AlertDialog.Builder(BaseFrame.this).setMessage("Did you enjoy the game so far?")
            .setPositiveButton("Very much!", new ShowDialog2Listener(BaseFrame.this))
            .setNeutralButton("It was okay...", new NoOpDialogListenerC(BaseFrame.this))
            .setNegativeButton("No!", new NoOpDialogListenerD(BaseFrame.this))
            .create();
        	break;
        case 2:
        	dialog = new AlertDialog.Builder(BaseFrame.this).setMessage("Would you care to give me a rating then?")
            .setPositiveButton("Yes, why not...", new RateGameListener(BaseFrame.this))
            .setNegativeButton("No.", new NoOpDialogListenerA(BaseFrame.this))
            .create();
        	break;
        case 3:
        	dialog = new AlertDialog.Builder(BaseFrame.this).setMessage("Please support (like) me on Facebook!")
            .setPositiveButton("Sure!", new LikeOnFacebookListener(BaseFrame.this))
            .setNegativeButton("Cancel", new NoOpDialogListenerB(BaseFrame.this))
            .create();
        	break;
        case 4:
        	dialog = new AlertDialog.Builder(BaseFrame.this).setMessage("Your device does not support all features needed to run the game. I'm sorry :(")
            .setPositiveButton("Well, okay", new ExitAppOnClick(BaseFrame.this))
            .setNegativeButton("Other languages", new ShowDialog5Listener(BaseFrame.this))
            .create();
        	break;
        case 5:
        	dialog = new AlertDialog.Builder(BaseFrame.this).setMessage(
        			"(Auto-translated)\n\nSeu aparelho n\u00e3o suporta todos os recursos necess\u00e1rios para executar o jogo\n\nEl dispositivo no es compatible con todas las caracter\u00edsticas necesarias para ejecutar el juego\n\nLeider unterst\u00fctzt dein Ger\u00e4t nicht alle Funktionen die f\u00fcr das Spiel ben\u00f6tigt werden\n\nVotre appareil ne supporte pas toutes les fonctionnalit\u00e9s n\u00e9cessaires pour faire fonctionner le jeu\n\n\u60a8\u7684\u8bbe\u5907\u4e0d\u652f\u6301\u8fd0\u884c\u6e38\u620f\u6240\u9700\u7684\u6240\u6709\u529f\u80fd\n\n\uc7a5\uce58\ub294 \uac8c\uc784\uc744 \uc2e4\ud589\ud558\ub294 \ub370 \ud544\uc694\ud55c \ubaa8\ub4e0 \uae30\ub2a5\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4\n\n\u0412\u0430\u0448\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u0432\u0441\u0435 \u0444\u0443\u043d\u043a\u0446\u0438\u0438, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0434\u043b\u044f \u0437\u0430\u043f\u0443\u0441\u043a\u0430 \u0438\u0433\u0440\u044b\n\n\nSorry :(")
            .setPositiveButton("Okay", new ExitAppOnClickAlt(BaseFrame.this))
            .create();
        	break;
        default:
        	dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
            // The banner is destroyed before super.onDestroy(). The billing helper is disposed
            // only if it exists, and the field is cleared afterwards.
            adView.destroy();
            super.onDestroy();

            if (licenseChecker != null) {
                licenseChecker.dispose();
            }

            licenseChecker = null;
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// handled stays true for the exit and scene branches, so those keys skip default handling;
    	// the inputLocked branch returns false instead.
    	boolean handled=true;
		if(exitOnBack)finish();
		else if (inputLocked) handled=false;
		else {
			// Both scenes are fetched fresh and compared with currentScene by equals, so
			// currentScene must be set before input unlocks.
			org.andengine.c.d.e gameScene=GameContext.scene.getGameScene();
			org.andengine.c.d.e mapScene=GameContext.loader.getScene();
			
			if(musicWasPlaying){ //implicitly requires pause on
							musicWasPlaying=false;
							// Music restarts only when the visible scene is the game or map scene,
							// music is enabled in settings and backgroundMusic.i() is false. In
							// every other case the flag is still cleared.
							if(((currentScene.equals(gameScene))&&
									(GameContext.settings.musicEnabled))&&!backgroundMusic.i())backgroundMusic.d();
							else if(((currentScene.equals(mapScene))&&
									(GameContext.settings.musicEnabled))&&!backgroundMusic.i())backgroundMusic.d();
							}
			
			// In the game scene, a down event of Back or Menu acts only under four conditions:
			// shots are limited, destroyedCount is below the level's maxRounds, and the level is
			// neither removing nor being left. For example, with maxRounds 5 and destroyedCount 5
			// the key is swallowed.
			if(currentScene.equals(gameScene)&&((keyCode==KeyEvent.KEYCODE_BACK)||(keyCode==KeyEvent.KEYCODE_MENU))&&(event.getAction()==KeyEvent.ACTION_DOWN)){
				if(!GameContext.scene.unlimitedShots&&GameContext.scene.destroyedCount<GameContext.scene.getLevel().maxRounds&&!GameContext.scene.getLevel().removing&&!GameContext.scene.leavingLevel){
					if(GameContext.scene.menuOpen){
						// While the menu is open, only Back closes it; Menu is swallowed.
						if(keyCode==KeyEvent.KEYCODE_BACK){gameScene.G();GameContext.scene.menuOpen=false;GameContext.scene.resume();}
						}
					else {
						// With the menu closed: if gameScene.E() is true, H() is called on the
						// main menu and play resumes; otherwise showMenu(1) is called.
						if(gameScene.E()){
							GameContext.scene.getMainMenu().H();
							GameContext.scene.resume();
							}
						else GameContext.scene.showMenu(1);
						}
				}
			}
			else if(currentScene.equals(mapScene)&&((keyCode==KeyEvent.KEYCODE_BACK)||(keyCode==KeyEvent.KEYCODE_MENU))){
				// While the map is paused, the key closes the settings panel first, or else the
				// info screen; if neither is open the key does nothing.
				if(GameContext.loader.paused){
					if(GameContext.loader.settingsOpen)GameContext.loader.closeSettings();
					else if(GameContext.loader.infoOpen)GameContext.loader.closeInfoScreen();
				}
				else {
					// When mapScene.E() is true, the camera goes back to menuLayer, the four
					// labels get savedLabelAlpha back and pauseMenu.H() is called.
					if(mapScene.E()){
						GameContext.loader.camera.a(GameContext.loader.menuLayer);
						GameContext.loader.bonusLabel50.j(savedLabelAlpha);
						GameContext.loader.bonusLabel100.j(savedLabelAlpha);
						GameContext.loader.facebookLabel.j(savedLabelAlpha);
			            GameContext.loader.challengeLabel.j(savedLabelAlpha);
			            GameContext.loader.pauseMenu.H();
						}
					else {
						// Otherwise the camera switches to pauseLayer and the value from
						// bonusLabel50.r() is kept. All four labels then get j(0), and pauseMenu
						// is attached to mapScene. Only bonusLabel50's value is saved, so on close
						// all four labels receive that one value.
						GameContext.loader.camera.a(GameContext.loader.pauseLayer);
						savedLabelAlpha=GameContext.loader.bonusLabel50.r();
						GameContext.loader.bonusLabel50.j(0);
						GameContext.loader.bonusLabel100.j(0);
						GameContext.loader.facebookLabel.j(0);
			            GameContext.loader.challengeLabel.j(0);
						mapScene.a(GameContext.loader.pauseMenu, false, true, true);
					}
				}
			}
			
			else handled= super.onKeyDown(keyCode, event);
		}
	    return handled;
	}
	

}
