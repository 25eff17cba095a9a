/*
 * Runs one of two line actions on the given view model with a fixed string, picked by the integer
 * set at construction. Calling a() dispatches on that integer and returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.TransportViewModel;

/**
 * With kind 0, `text` is stored as the favourite line. Any other kind selects that line. `text` is
 * passed through unchanged.
 */
public final class TransportStringAction implements m5.a_2 {
    public final int kind;
    public final TransportViewModel model;
    public final String text;

    public TransportStringAction(TransportViewModel model, String text, int kind) {
        this.kind = kind;
        this.model = model;
        this.text = text;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        z4.m_2 unit = z4.m_2.a;
        String text = this.text;
        TransportViewModel model = this.model;
        // Only 0 is matched, so kind 1 and kind -1 both fall to the default branch and call
        // selectLine.
        switch (kind) {
            case 0:
                {
                    int marker = MapScreenKt.MARKER;
                    // The string goes to toggleFavouriteLine as given.
                    model.toggleFavouriteLine(text);
                    return unit;
                }
            default:
                {
                    int marker = MapScreenKt.MARKER;
                    model.selectLine(text);
                    return unit;
                }
        }
    }
}
