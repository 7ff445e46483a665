package com.draravel.impact.main;

/**
 * Sets adFree to true when the result reports c(); otherwise adFree comes from ownership of
 * "ad_free".
 */
class LicenseResponseListener implements com.android.vending.a.a.j {
    final BaseFrame frame;

    LicenseResponseListener(BaseFrame frame){
            this.frame=frame;
    }

    @Override
    public void a(com.android.vending.a.a.k result, com.android.vending.a.a.l inv) {
        if (result.c()) {
                frame.adFree=true;
        } else {
            frame.adFree=inv.a("ad_free");
        }
    }
}
