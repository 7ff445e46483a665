/* Stand-in for the games sign-in helper (outside code that can't be had): signs in on this machine, with no account or network; the activity hears the result as the real service would report it. */
package com.a.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Games sign-in helper of the base activity. The player starts signed out. A user-initiated
 * sign-in succeeds here and the activity hears {@code b()}; signing out leads to {@code a()}. Both
 * results arrive through the main looper, as the service's answer would. The games client keeps
 * what was unlocked and submitted.
 */
public class GameHelper {

    private final a activity;
    private final GamesClient gamesClient = new GamesClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean signedIn;
    private String signingInMessage = "", signingOutMessage = "";

    public GameHelper(a activity) {
        this.activity = activity;
    }

    /** Sets the message shown while signing in. */
    public void a(String message) {
        signingInMessage = message;
    }

    /** Sets the message shown while signing out. */
    public void b(String message) {
        signingOutMessage = message;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /** Signs in; the activity hears {@code b()}. */
    public void beginUserInitiatedSignIn() {
        showMessage(signingInMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                signedIn = true;
                activity.b();
            }
        });
    }

    /** Signs out; the activity hears {@code a()}. */
    public void signOut() {
        showMessage(signingOutMessage);
        signedIn = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.a();
            }
        });
    }

    /** Shows a short message to the player. */
    public void showMessage(String message) {
        if (message.length() > 0) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public GamesClient getGamesClient() {
        return gamesClient;
    }
}
