/*
 * Timer callback that SlidingWallLevel.buildStage registers with a 0.05 interval. On each tick it
 * moves lowerBody and upperBody by 0.2 each on y, in opposite directions, so the gap between the
 * walls alternately grows and shrinks.
 */
package com.draravel.impact.levels;

class SlidingWallUpdater implements org.andengine.b.b.c.a
{
    final SlidingWallLevel owner;

    SlidingWallUpdater(SlidingWallLevel slidingwalllevel)
    {
        owner = slidingwalllevel;
    }

    @Override
    public void a(org.andengine.b.b.c.b timerhandler)
    {
        try
        {
            //Turn around at either end of the sway
            if(owner.swayStep <= 0)
                owner.movingUp = true;
            else
            if(owner.swayStep >= 50)
                owner.movingUp = false;

            // swayStep starts at 0 and movingUp starts false, so the first tick turns the walls
            // outward. The step then climbs to 50, turns, and falls back to 0, which is 50 ticks,
            // or 10 units of travel per body, in each direction.
            if(owner.movingUp)
            {
                owner.lowerBody.setTransform(owner.lowerBody.getPosition().x, owner.lowerBody.getPosition().y - 0.2f, owner.lowerBody.getAngle());
                owner.upperBody.setTransform(owner.upperBody.getPosition().x, owner.upperBody.getPosition().y + 0.2f, owner.upperBody.getAngle());

                owner.swayStep++;
            }
            else
            {
                owner.lowerBody.setTransform(owner.lowerBody.getPosition().x, owner.lowerBody.getPosition().y + 0.2f, owner.lowerBody.getAngle());
                owner.upperBody.setTransform(owner.upperBody.getPosition().x, owner.upperBody.getPosition().y - 0.2f, owner.upperBody.getAngle());

                owner.swayStep--;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
