/*
 * Forwards a composer call to one of four targets chosen by variant: MapScreenKt.VehicleDetails
 * for 0, n.g1_2.a for 1, q0.c2_2.a for 2, and u.c_2.b for any other value. The five Object fields
 * hold that target's arguments in order and are cast back to the expected types when i runs. The
 * p2 argument is only cast; the target instead receives a value built by t0.q_2.F. Variant 0 has
 * its own typed constructor, and the generic constructor takes the variant explicitly.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Vehicle;
import com.brinenia.brnomhd.data.TransportUiState;

import q0.n4_2;
import q0.z5_2;

public final class DelegatingLambda implements m5.p_2 {
    /**
     * Values other than 0, 1 and 2 all take the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * For variant 0, flags goes to VehicleDetails unchanged and the final argument is t0.q_2.F(1).
     * For every other variant, flags | 1 is passed through F.
     */
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes variant to 0. The trailing int is accepted but not stored.
     */
    public DelegatingLambda(Vehicle vehicle, TransportUiState uiState, int flags, m5.a_2 onClose, m5.l_2 onAction, m5.p_2 content, int unused) {
        variant = 0;
        this.first = vehicle;
        this.second = uiState;
        this.flags = flags;
        this.third = onClose;
        this.fourth = onAction;
        this.fifth = content;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Vehicle vehicle = (Vehicle) this.first;
                    TransportUiState uiState = (TransportUiState) this.second;
                    m5.a_2 onClose = (m5.a_2) this.third;
                    m5.l_2 onAction = (m5.l_2) this.fourth;
                    m5.p_2 content = (m5.p_2) this.fifth;
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    int changed = t0.q_2.F(1);
                    MapScreenKt.VehicleDetails(vehicle, uiState, flags, onClose, onAction, content, composer, changed);
                    break;
                }
            case 1:
                {
                    n.f1_2 transition = (n.f1_2) this.first;
                    n.b1_2 transitionSpec = (n.b1_2) this.second;
                    n.x_2 animation = (n.x_2) this.fifth;
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    int changed = t0.q_2.F(flags | 1);
                    // Unlike the other branches, third and fourth are passed on as plain Objects
                    // without a cast.
                    n.g1_2.a(transition, transitionSpec, this.third, this.fourth, animation, composer, changed);
                    break;
                }
            case 2:
                {
                    q0.t0_2 colorScheme = (q0.t0_2) this.first;
                    q0.g2_2 componentConfig = (q0.g2_2) this.second;
                    n4_2 shapes = (n4_2) this.third;
                    z5_2 typography = (z5_2) this.fourth;
                    b1.j_2 content = (b1.j_2) this.fifth;
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    q0.c2_2.a(colorScheme, componentConfig, shapes, typography, content, composer, t0.q_2.F(flags | 1));
                    break;
                }
            default:
                {
                    h1.p_2 modifier = (h1.p_2) this.first;
                    u.f_2 horizontalArrangement = (u.f_2) this.second;
                    u.h_2 verticalArrangement = (u.h_2) this.third;
                    u.i0_2 layoutOption = (u.i0_2) this.fourth;
                    b1.j_2 content = (b1.j_2) this.fifth;
                    t0.p_2 composer = (t0.p_2) p1;
                    ((Integer) p2).getClass();
                    u.c_2.b(modifier, horizontalArrangement, verticalArrangement, layoutOption, content, composer, t0.q_2.F(flags | 1));
                    break;
                }
        }
        return z4.m_2.a;
    }

    /**
     * Callers must pass arguments whose types match the casts in the branch that variant selects,
     * or i throws ClassCastException.
     */
    public DelegatingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }
}
