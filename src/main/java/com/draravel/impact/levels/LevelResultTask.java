/*
 * Reaches the game through the listener's level, passes the game's touchSprite to hud.c, and then
 * calls showMenu with 2.
 */
package com.draravel.impact.levels;

class LevelResultTask implements Runnable
{
    final RestartListener owner;

    LevelResultTask(RestartListener restartlistener)
    {
        owner = restartlistener;
    }

    @Override
    public synchronized void run()
    {
        owner.level.game.hud.c(owner.level.game.touchSprite);
        owner.level.game.showMenu(2);
    }
}
