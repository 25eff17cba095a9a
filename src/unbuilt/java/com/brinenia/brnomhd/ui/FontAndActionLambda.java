/*
 * Implements the four-argument m5.r_2 call as a switch on caseIndex, with owner as the captured
 * receiver whose type depends on the branch. Index 0 forwards four feedback values to a
 * TransportViewModel. Index 1 runs a b1.j_2 item body behind a bit-flag check. Every other index
 * resolves a Typeface through the resolver held by a z2.c_2 owner.
 */
package com.brinenia.brnomhd.ui;

import android.graphics.Typeface;

import com.brinenia.brnomhd.data.TransportViewModel;

public final class FontAndActionLambda implements m5.r_2 {
    public final int caseIndex;
    public final Object owner;

    public FontAndActionLambda(int index, Object owner) {
        this.caseIndex = index;
        this.owner = owner;
    }

    @Override // m5.r_2
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                // If obj is null, unboxing the cast Boolean throws NullPointerException before
                // sendFeedback runs.
                boolean checked = (Boolean) obj;
                String message = (String) obj2;
                String contact = (String) obj3;
                String contactType = (String) obj4;
                ((TransportViewModel) this.owner).sendFeedback(checked, message, contact, contactType);
                return z4.m_2.a;
            case 1:
                b1.j_2 itemContent = (b1.j_2) this.owner;
                w.b_2 itemScope = (w.b_2) obj;
                t0.p_2 composer = (t0.p_2) obj3;
                int changed = (Integer) obj4;
                // Trace: with changed 0 the mask test passes, and f returning true makes changed
                // 4. Then 4 & 0x83 is 0, which is not 130, so the test below gets true, and h
                // receives 4 & 0xe, which is 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x83) != 130)) {
                    itemContent.h(itemScope, composer, changed & 0xe);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            default:
                z2.c_2 textIntrinsics = (z2.c_2) this.owner;
                v2.p_2 fontFamily = (v2.p_2) obj;
                v2.k_2 fontWeight = (v2.k_2) obj2;
                v2.i_2 fontStyle = (v2.i_2) obj3;
                v2.j_2 fontSynthesis = (v2.j_2) obj4;
                v2.d_2 resolver = textIntrinsics.e;
                int style = fontStyle.a;
                int synthesis = fontSynthesis.a;
                Object resolved = ((v2.e_2) resolver).b(fontFamily, fontWeight, style, synthesis);
                Typeface typeface;
                // A result that is not a v2.r_2 is wrapped in a new b1.r_2 together with the
                // previous j, and that object replaces j before its field b is read as the
                // Typeface. A v2.r_2 result gives its field d directly and leaves j unchanged.
                if (!(resolved instanceof v2.r_2)) {
                    Object value = (textIntrinsics.j = new b1.r_2(resolved, textIntrinsics.j)).b;
                    typeface = (Typeface) value;
                } else {
                    Object value = ((v2.r_2) resolved).d;
                    typeface = (Typeface) value;
                }
                return typeface;
        }
    }
}
