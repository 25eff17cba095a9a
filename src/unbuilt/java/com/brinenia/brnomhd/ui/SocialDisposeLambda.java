/*
 * Turns a single value into a social view model action, choosing the action by the variant fixed
 * at construction. Variant 0 marks the chat as visible and returns an object that holds the same
 * view model. Variants 1 to 3 each wrap one value in a ProfileUpdate and send it through
 * updateProfile with a null second argument. Each variant casts the argument to its own type, so
 * passing the wrong kind throws ClassCastException.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ProfileUpdate;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialDisposeLambda implements m5.l_2 {
    public final int variant;
    public final SocialViewModel viewModel;

    public SocialDisposeLambda(SocialViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object arg) {
        int variant = this.variant;
        z4.m_2 unit = z4.m_2.a;
        SocialViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    ((t0.f0_2) arg).getClass();
                    viewModel.setChatVisible(true);
                    // The returned object captures this view model, so whoever receives it can act
                    // on the same instance that was just marked visible.
                    return new ChatScreenKt$ChatScreen$lambda$0$0$$inlined$onDispose$1(viewModel);
                }
            case 1:
                {
                    String displayName = (String) arg;
                    // A null name throws NullPointerException here, before any update is built or
                    // sent.
                    displayName.getClass();
                    // Only the fourth position carries a value; every other field is null, paired
                    // with the 119 mask passed alongside.
                    ProfileUpdate update = new ProfileUpdate(null, null, null, displayName, null, null, null, 119, null);
                    SocialViewModel.Companion companion = SocialViewModel.Companion;
                    viewModel.updateProfile(update, null);
                    return unit;
                }
            case 2:
                {
                    Boolean enabled = (Boolean) arg;
                    enabled.getClass();
                    // The flag goes into the fifth position with mask 111, while the notifications
                    // branch below uses the sixth position with mask 95, so the two toggles update
                    // different fields.
                    ProfileUpdate update = new ProfileUpdate(null, null, null, null, enabled, null, null, 111, null);
                    SocialViewModel.Companion companion = SocialViewModel.Companion;
                    viewModel.updateProfile(update, null);
                    return unit;
                }
            // Every variant other than 0, 1 and 2 lands here and treats the argument as the
            // notifications flag.
            default:
                {
                    Boolean notificationsEnabled = (Boolean) arg;
                    notificationsEnabled.getClass();
                    ProfileUpdate update = new ProfileUpdate(null, null, null, null, null, notificationsEnabled, null, 95,
                            null);
                    SocialViewModel.Companion companion = SocialViewModel.Companion;
                    viewModel.updateProfile(update, null);
                    return unit;
                }
        }
    }
}
