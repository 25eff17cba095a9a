/*
 * Single-argument callback with two behaviours picked by mode. Mode 0 is a lifecycle start effect:
 * it marks RideService as running, tells both view models they are in the foreground, may start
 * the service, and returns an object built from the same scope and models. Any other mode handles
 * a language choice. target and state are untyped and cast per mode, so the constructor arguments
 * must match the mode used.
 */
package com.brinenia.brnomhd;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brinenia.brnomhd.data.RideService;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import androidx.compose.runtime.MutableState;

public final class EffectHandler implements Function1 {
    public final int mode;
    public final TransportViewModel model;
    public final Object target;
    public final Object state;

    public EffectHandler(TransportViewModel transportViewModel, Object target, Object state, int mode) {
        this.mode = mode;
        this.model = transportViewModel;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Object state = this.state;
        Object target = this.target;
        TransportViewModel transportViewModel = this.model;
        switch (this.mode) {
            case 0:
                LifecycleStartStopEffectScope disposableEffectScope = (LifecycleStartStopEffectScope) obj;
                // getClass only forces a null check on the scope.
                disposableEffectScope.getClass();
                RideService.Companion.getClass();
                // The running flag is set through the companion accessor before the foreground
                // calls and before isRunning is checked below.
                RideService.access$setRunning$cp(true);
                transportViewModel.onForeground();
                ((SocialViewModel) target).onForeground();
                Context context = (Context) state;
                // The service is started only when isRunning reports true. From API 26 the start
                // goes through ContextCompat.startForegroundService instead of startService.
                if (RideService.Companion.isRunning(context)) {
                    Intent intent = new Intent(context, RideService.class);
                    try {
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompat.startForegroundService(context, intent);
                        } else {
                            context.startService(intent);
                        }
                    } catch (Exception e) {
                        // A failed service start is ignored.
                    }
                }
                // The returned object carries the same scope and both view models that were
                // brought to the foreground above.
                return new MainActivityKt$BrnoApp$lambda$19$0$$inlined$onStopOrDispose$1(disposableEffectScope, transportViewModel, (SocialViewModel) target);
            default:
                String value = (String) obj;
                // getClass forces a null check, so a null value throws before any comparison or
                // state change.
                value.getClass();
                // If the value matches the current language, nothing happens. Only a differing
                // value calls setLanguage and runs the target action.
                if (!value.equals(((TransportUiState) ((MutableState) state).getValue()).getLanguage())) {
                    // The order is fixed: the new language is set first, then the follow-up action
                    // runs.
                    transportViewModel.setLanguage(value);
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
