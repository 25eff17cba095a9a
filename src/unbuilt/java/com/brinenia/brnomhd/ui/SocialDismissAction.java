/*
 * Wraps a SocialViewModel and a follow-up callback. Calling a() runs resetChatFlags on the model,
 * then invokes onDone and returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialDismissAction implements m5.a_2 {
    public final int kind;
    public final SocialViewModel model;
    public final m5.a_2 onDone;

    public SocialDismissAction(final SocialViewModel model, final m5.a_2 onDone, final int kind) {
        super();
        this.kind = kind;
        this.model = model;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        // Every case, default included, does the same two steps, so kind does not change the
        // outcome. The reset always runs before onDone is called.
        switch (this.kind) {
            default: {
                this.model.resetChatFlags();
                this.onDone.a();
                break;
            }
            case 0: {
                this.model.resetChatFlags();
                this.onDone.a();
                break;
            }
            case 1: {
                this.model.resetChatFlags();
                this.onDone.a();
                break;
            }
            case 3: {
                this.model.resetChatFlags();
                this.onDone.a();
                break;
            }
            case 2: {
                this.model.resetChatFlags();
                this.onDone.a();
                break;
            }
        }
        return z4.m_2.a;
    }
}
