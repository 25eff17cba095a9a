/*
 * Single-argument callback with three modes. Modes 0 and 1 build a TransportViewModel or a
 * SocialViewModel from the held Application, using the creation extras only for a null check. Any
 * other mode sends a Boolean into a profile update on the held SocialViewModel.
 */
package com.brinenia.brnomhd;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Application;

import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class ViewModelFactory implements Function1 {
    public final int mode;
    public final Object target;

    public ViewModelFactory(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((CreationExtras) obj).getClass();
                return new TransportViewModel((Application) target);
            case 1:
                ((CreationExtras) obj).getClass();
                return new SocialViewModel((Application) target);
            default:
                Boolean value = (Boolean) obj;
                // getClass forces a null check, so a null Boolean throws before the update is
                // built.
                value.getClass();
                // Only the sixth argument carries the Boolean, and the other profile arguments are
                // null. updateProfile then receives null as its second argument.
                ProfileUpdate update = new ProfileUpdate(null, null, null, null, null, value, null, 95, null);
                ((SocialViewModel) target).updateProfile(update, null);
                return Unit.INSTANCE;
        }
    }
}
