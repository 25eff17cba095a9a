package com.brinenia.brnomhd;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brinenia.brnomhd.data.RideService;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import t0.w0_2;

public final class EffectHandler implements m5.l_2 {
    public final int switching_field;
    public final TransportViewModel model;
    public final Object target;
    public final Object state;

    public EffectHandler(TransportViewModel transportViewModel, Object target, Object state, int switchingField) {
        this.switching_field = switchingField;
        this.model = transportViewModel;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object j(Object obj) {
        Object state = this.state;
        Object target = this.target;
        TransportViewModel transportViewModel = this.model;
        switch (this.switching_field) {
            case 0:
                c4.g_2 disposableEffectScope = (c4.g_2) obj;
                disposableEffectScope.getClass();
                RideService.Companion.getClass();
                // The running flag is set before either view model is told it is in the
                // foreground.
                RideService.access$setRunning$cp(true);
                transportViewModel.onForeground();
                ((SocialViewModel) target).onForeground();
                Context context = (Context) state;
                // The service is started only when isRunning reports true. From API 26 the start
                // goes through k2.b_2.m instead of startService.
                if (RideService.Companion.isRunning(context)) {
                    Intent intent = new Intent(context, RideService.class);
                    try {
                        if (Build.VERSION.SDK_INT >= 26) {
                            k2.b_2.m(context, intent);
                        } else {
                            context.startService(intent);
                        }
                    } catch (Exception e) {
                        // A failed service start is ignored.
                    }
                }
                // The returned object keeps the scope and both view models for the later stop or
                // dispose.
                return new MainActivityKt$BrnoApp$lambda$19$0$$inlined$onStopOrDispose$1(disposableEffectScope, transportViewModel, (SocialViewModel) target);
            default:
                String value = (String) obj;
                // getClass acts as a null check on the incoming string.
                value.getClass();
                // If the value matches the current language, nothing happens. Only a differing
                // value calls setLanguage and runs the target action.
                if (!value.equals(((TransportUiState) ((w0_2) state).getValue()).getLanguage())) {
                    transportViewModel.setLanguage(value);
                    ((m5.a_2) target).a();
                }
                return z4.m_2.a;
        }
    }
}
