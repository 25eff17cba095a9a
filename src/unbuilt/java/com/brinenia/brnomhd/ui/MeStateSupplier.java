/*
 * Returns t0.q_2.x applied to one field of the stored Me: the username for classId 0, the display
 * name for 1, and the email for any other value.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Me;

public final class MeStateSupplier implements m5.a_2 {

public final int classId;
public final Me source;

public MeStateSupplier(Me me, int classId) {
    this.classId = classId;
    this.source = me;
}

@Override
public final Object a() {
    switch (this.classId) {
        case 0:
            return t0.q_2.x(this.source.getUsername());
        case 1:
            return t0.q_2.x(this.source.getDisplayName());
        default:
            return t0.q_2.x(this.source.getEmail());
    }
}
}
