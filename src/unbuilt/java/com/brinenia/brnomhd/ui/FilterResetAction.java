/*
 * Holds one m5.l_2 target and one index, and on each a() call hands that target a single value
 * picked by the index: a string, a Boolean, null or a Categories list. It then returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.Categories;

/** Callback that passes a fixed value, chosen by index, to the given setter. */
public final class FilterResetAction implements m5.a_2 {
    /**
     * Only 0 to 8 have their own value. Any other number, negative ones included, falls to the
     * default branch and sends "clear".
     */
    public final int index;
    public final m5.l_2 state;

    public FilterResetAction(final m5.l_2 state, final int index) {
        super();
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object a() {
        final int index = this.index;
        final z4.m_2 unit = z4.m_2.a;
        final m5.l_2 state = this.state;
        // Each branch makes exactly one j call and then returns, so one a() call never sends two
        // values.
        switch (index) {
            default: {
                final int zero = MapScreenKt.ZERO;
                state.j("clear");
                return unit;
            }
            case 8: {
                final int zero2 = MapScreenKt.ZERO;
                state.j("confirm");
                return unit;
            }
            case 7: {
                final int zero3 = MapScreenKt.ZERO;
                Categories.INSTANCE.getClass();
                // Unlike cases 3, 5 and 6, this Categories list is not passed as it comes but is
                // run through a5.m_2.g0 first.
                state.j(a5.m_2.g0(Categories.getAll()));
                return unit;
            }
            case 6: {
                final int zero4 = MapScreenKt.ZERO;
                Categories.INSTANCE.getClass();
                state.j(Categories.getRail());
                return unit;
            }
            case 5: {
                final int zero5 = MapScreenKt.ZERO;
                Categories.INSTANCE.getClass();
                state.j(Categories.getRegional());
                return unit;
            }
            case 4: {
                final int zero6 = MapScreenKt.ZERO;
                state.j(Boolean.TRUE);
                return unit;
            }
            case 3: {
                final int zero7 = MapScreenKt.ZERO;
                Categories.INSTANCE.getClass();
                state.j(Categories.getMhd());
                return unit;
            }
            case 2: {
                final int zero8 = MapScreenKt.ZERO;
                // Index 2 passes null rather than a string, a Boolean or a list.
                state.j(null);
                return unit;
            }
            case 1: {
                final int zero9 = MapScreenKt.ZERO;
                state.j(Boolean.FALSE);
                return unit;
            }
            case 0: {
                state.j("");
                return unit;
            }
        }
    }
}
