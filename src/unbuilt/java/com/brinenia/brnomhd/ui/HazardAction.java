/*
 * Binds a hazard to a TransportActionCallback, so that a() passes the hazard to the callback's j
 * method. Both switch branches read MapScreenKt.ZERO and then make the same call, so classId has
 * no effect on what happens.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.data.TransportActionCallback;

public final class HazardAction implements f7.d_2 {

public final int classId;
public final TransportActionCallback repository;
public final Hazard hazard;

public HazardAction(TransportActionCallback transportActionCallback, Hazard hazard, int classId) {
    this.classId = classId;
    this.repository = transportActionCallback;
    this.hazard = hazard;
}

@Override
public final void a() {
    int classId = this.classId;
    Hazard hazard = this.hazard;
    TransportActionCallback transportActionCallback = this.repository;
    switch (classId) {
        case 0: {
            int zero = MapScreenKt.ZERO;
            transportActionCallback.j(hazard);
            return;
        }
        default: {
            int zero = MapScreenKt.ZERO;
            transportActionCallback.j(hazard);
            return;
        }
    }
}
}
