/*
 * One Function1 serves several callers, picking its behaviour from the mode given at construction
 * and using query as its text. Mode 0 is a predicate over Stop: it returns true when the query is
 * empty, or when any of the stop's names, after TransportViewModel's normalizeText, passes the
 * v5.e_2.L check against the query. Every other mode receives a y_2, hands the query to w_2 or to
 * the object's a method, and returns Unit.
 */
package com.brinenia.brnomhd.data;

import kotlin.collections.EmptyList;

import com.brinenia.brnomhd.Stop;
import com.brinenia.brnomhd.ui.MapScreenKt;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import o2.w_2;
import o2.x_2;
import o2.y_2;

import kotlin.Unit;

public final class StopFilterCallback implements Function1 {

    /**
     * Selects the branch in invoke; 0 to 9 have their own cases, and any other value falls to the
     * default.
     */
    public final int mode;

    /**
     * Only the names are normalized in mode 0; the query is used as stored and must be non-null,
     * since its length is read.
     */
    public final String query;

    public StopFilterCallback(String str, int modeIndex) {
        this.mode = modeIndex;
        this.query = str;
    }

    /**
     * The argument must fit the mode, a Stop for 0 and a y_2 otherwise, or the cast fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {

        Unit unit;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Stop stop = (Stop) obj;
                TransportViewModel.Companion companion = TransportViewModel.Companion;
                stop.getClass();
                // An empty query accepts every stop, even one without names.
                if (this.query.length() == 0) {
                    return true;
                } else {
                    Map names = stop.getNames();
                    Object values;
                    if (names != null) {
                        values = names.values();
                    } else {
                        values = null;
                    }
                    // A null names map is treated as empty, so that stop is rejected by any
                    // non-empty query.
                    Iterable iterable = (Iterable) (values != null ? values : EmptyList.INSTANCE);
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) return false;
                    else {
                        // Returns at the first matching name; each map value is cast to String
                        // before normalizing.
                        for (Object name : iterable) {
                            TransportViewModel.Companion.getClass();
                            String normalizeText = TransportViewModel.Companion.normalizeText((String) name);
                            String query1 = this.query;
                            if (v5.e_2.L(normalizeText, query1)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
            // Modes 1 to 7 all do the same thing: call w_2.c with the object and the query.
            case 1: {
                y_2 semantics = (y_2) obj;
                semantics.getClass();
                w_2.c(semantics, this.query);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                y_2 semantics = (y_2) obj;
                int zero = MapScreenKt.ZERO;
                semantics.getClass();
                String testTagValue = this.query;
                w_2.c(semantics, testTagValue);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Sets key o2.u_2.d to the query through the object's a method.
            case 8: {
                y_2 semantics = (y_2) obj;
                t5.c_2[] properties = w_2.a;
                x_2 key = o2.u_2.d;
                t5.c_2 property = w_2.a[2];
                semantics.a(key, this.query);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Does what mode 1 does, then also calls w_2.d with 5.
            case 9: {
                y_2 semantics = (y_2) obj;
                w_2.c(semantics, this.query);
                w_2.d(semantics, 5);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Any mode outside 0 to 9 sets key o2.u_2.L to the query.
            default: {
                y_2 semantics = (y_2) obj;
                t5.c_2[] properties = w_2.a;
                semantics.a(o2.u_2.L, this.query);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
