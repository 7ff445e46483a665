/* Stand-in for the base game activity (outside code that can't be had): the 2D engine's game activity merged with the games sign-in base; drives the subclass's life cycle and owns the engine, the render surface, the managers and the games helper. */
package com.a.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Base game activity. {@code onCreate} runs the life cycle: {@link #c()} (engine options), the
 * engine {@link #k} with that camera, {@link #g()} (content view with the render surface
 * {@link #l}), {@link #d()} (resources), {@link #e()} (the scene it returns becomes the engine's
 * scene and the frame loop runs), {@link #f()}. On pause it calls {@link #h()} and stops the loop;
 * on resume the loop runs again. The games helper reports sign-in failure to {@link #a()} and
 * success to {@link #b()}.
 */
public abstract class a extends Activity {

    public org.andengine.Engine k;
    public org.andengine.opengl.e.i l;
    public GameHelper gamesHelper = new GameHelper(this);

    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.TextureManager textureManager = new org.andengine.opengl.TextureManager();
    private final org.andengine.opengl.FontManager fontManager = new org.andengine.opengl.FontManager();
    private final org.andengine.a.SoundManager soundManager = new org.andengine.a.SoundManager();
    private final org.andengine.a.MusicManager musicManager = new org.andengine.a.MusicManager();

    protected a() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.andengine.b.c.b options = c();
        if (options.isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        k = new org.andengine.Engine(options);
        g();
        d();
        k.setScene(e());
        k.start();
        f();
    }

    @Override
    protected void onResume() {
        super.onResume();
        k.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        h();
        k.stop();
    }

    /** Sign-in failed (or signed out). */
    public abstract void a();

    /** Sign-in succeeded. */
    public abstract void b();

    /** Creates the engine options. */
    public abstract org.andengine.b.c.b c();

    /** Loads the resources. */
    public abstract void d();

    /** Creates the first scene. */
    public abstract org.andengine.c.d.e e();

    /** The game is created and running. */
    public void f() {
    }

    /** Sets the content view: the render surface bound to the engine. */
    protected void g() {
        l = new org.andengine.opengl.e.i(this);
        l.a(k, this);
        setContentView(l, u());
    }

    /** The game pauses. */
    public void h() {
    }

    /** Queues a task for the engine's next update. */
    public void a(Runnable task) {
        k.runOnUpdateThread(task);
    }

    /** Vertex buffer object manager. */
    public org.andengine.opengl.d.e p() {
        return vertexBufferObjectManager;
    }

    /** Texture manager. */
    public org.andengine.opengl.TextureManager q() {
        return textureManager;
    }

    /** Font manager. */
    public org.andengine.opengl.FontManager r() {
        return fontManager;
    }

    /** Sound manager. */
    public org.andengine.a.SoundManager s() {
        return soundManager;
    }

    /** Music manager. */
    public org.andengine.a.MusicManager t() {
        return musicManager;
    }

    /** Layout params of the render surface: it fills its parent. */
    public static RelativeLayout.LayoutParams u() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }
}
