/*
 * Bundles a view model and a rider so that running a() calls viewModel.j(rider); both variant
 * branches currently do the same thing.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Rider;

public final class MapClickRunnable implements f7.d_2 {
    public final int variant;
    public final b0.y1_2 viewModel;
    public final Rider rider;

    public MapClickRunnable(b0.y1_2 viewModel, Rider rider, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.rider = rider;
    }

    @Override
    public final void a() {
        int variant = this.variant;
        Rider rider = this.rider;
        b0.y1_2 viewModel = this.viewModel;
        // The variant is kept but both branches are identical, so any variant value leads to the
        // same j(rider) call.
        switch (variant) {
            case 0:
                {
                    int zero = MapScreenKt.ZERO;
                    viewModel.j(rider);
                    return;
                }
            default:
                {
                    int zero = MapScreenKt.ZERO;
                    viewModel.j(rider);
                    return;
                }
        }
    }
}
