package com.brinenia.brnomhd;

import android.app.Application;

import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class ViewModelFactory implements m5.l_2 {
    public final int switching_field;
    public final Object target;

    public ViewModelFactory(int switchingField, Object target) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.switching_field;
        Object target = this.target;
        switch (i) {
            case 0:
                ((e4.b_2) obj).getClass();
                return new TransportViewModel((Application) target);
            case 1:
                ((e4.b_2) obj).getClass();
                return new SocialViewModel((Application) target);
            default:
                Boolean value = (Boolean) obj;
                // getClass throws if value is null, so a null Boolean never reaches the update.
                value.getClass();
                // Only the Boolean slot is filled. The other profile fields are left null.
                ProfileUpdate update = new ProfileUpdate(null, null, null, null, null, value, null, 95, null);
                SocialViewModel.Companion companion = SocialViewModel.Companion;
                ((SocialViewModel) target).updateProfile(update, null);
                return z4.m_2.a;
        }
    }
}
