/*
 * Timer callback that SwingWallLevel.buildStage registers with a 0.05 interval. On each tick it
 * shifts lowerBody and upperBody together by 0.2 on y, so the gap between them stays fixed while
 * the pair moves, including the extra 10 that buildStage took off lowerBody.
 */
package com.draravel.impact.levels;

class SwingWallUpdater implements org.andengine.b.b.c.a
{
    final SwingWallLevel owner;

    SwingWallUpdater(SwingWallLevel swingwalllevel)
    {
        owner = swingwalllevel;
    }

    @Override
    public void a(org.andengine.b.b.c.b timerhandler)
    {
        try
        {
            //Turn around at either end of the swing
            if(owner.swayStep <= 0)
                owner.movingUp = true;
            else
            if(owner.swayStep >= 50)
                owner.movingUp = false;
            // From swayStep 0 the pair moves +0.2 for 50 ticks, 10 units, then -0.2 for 50 ticks
            // back to its start, and the cycle repeats.
            if(owner.movingUp)
            {
                owner.lowerBody.setTransform(owner.lowerBody.getPosition().x, owner.lowerBody.getPosition().y + 0.2f, owner.lowerBody.getAngle());
                owner.upperBody.setTransform(owner.upperBody.getPosition().x, owner.upperBody.getPosition().y + 0.2f, owner.upperBody.getAngle());
                owner.swayStep++;
            }
            else
            {
                owner.lowerBody.setTransform(owner.lowerBody.getPosition().x, owner.lowerBody.getPosition().y - 0.2f, owner.lowerBody.getAngle());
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
