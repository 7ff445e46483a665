/*
 * Shows a long-duration Android Toast with a fixed tips message, using GameContext.getFrame() as
 * its context; TimedZoneLevel posts it through runOnUiThread at round 10.
 */
package com.draravel.impact.levels;

import android.widget.Toast;

import com.draravel.impact.main.GameContext;

class TipToastRunnable implements Runnable
{
    final TimedZoneLevel owner;

    TipToastRunnable(TimedZoneLevel aOwner)
    {
        owner = aOwner;
    }

    public synchronized void run()
    {
        Toast.makeText(
                GameContext.getFrame(),
                "\tTips & tricks?\n" + "... ask via Facebook or e-mail ...",
                Toast.LENGTH_LONG).show();
    }
}
