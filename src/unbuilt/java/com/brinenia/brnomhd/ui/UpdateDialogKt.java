/*
 * Composes the update dialog. A mask of changed arguments first decides whether to draw at all.
 * When it draws, it takes downloading from whether a progress value exists, builds the beta suffix
 * and caches a dismiss action. It then passes the confirm, dismiss and text content to the dialog
 * call. Afterwards the composer's scope gets a lambda holding the same arguments.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.UpdateInfo;

/** Dialog announcing an available update; a non-null download progress means a download is running. */
public final class UpdateDialogKt {
    public static final void UpdateDialog(UpdateInfo updateInfo, Float downloadProgress, m5.a_2 onOpenRelease,
            m5.a_2 onDownload, m5.a_2 onDismiss, t0.p_2 composer, int changed) {
        composer.b0(-932200179);
        // Each argument adds its higher bit when f or h reports a change and its lower bit
        // otherwise. With all five unchanged and changed 0, dirty is 2+16+128+1024+8192 = 9362,
        // and masking with 0x2493 leaves 9362, the only value the test treats as false. If only
        // onDownload changed, 2048 replaces 1024 and the masked value is 8338.
        int dirty = changed | (composer.f(updateInfo) ? 4 : 2) | (composer.f(downloadProgress) ? 32 : 16)
                | (composer.h(onOpenRelease) ? 256 : 128) | (composer.h(onDownload) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192);
        boolean fallback = false;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean downloading;
            if (downloadProgress != null) {
                downloading = true;
            } else {
                downloading = false;
            }
            String betaSuffix;
            if (updateInfo.isBeta()) {
                composer.a0(1803799799);
                betaSuffix = " " + o6.l_2.A(R.string.beta_suffix, composer);
                composer.p(false);
            } else {
                composer.a0(83265297);
                composer.p(false);
                betaSuffix = "";
            }
            long containerColor = ((q0.t0_2) composer.j(q0.u0_2.a)).p;
            // The cached action is rebuilt when downloading changes or when dirty & 0x1c00 equals
            // 2048. That holds when onDownload reported a change and changed adds no bits in that
            // range.
            boolean invalid = composer.g(downloading) | ((dirty & 0x1c00) == 2048 ? true : fallback);
            Object remembered = composer.P();
            if (invalid || remembered == t0.l_2.a) {
                remembered = new GuardedAction(downloading, onDownload, 1);
                composer.k0(remembered);
            }
            m5.a_2 onDismissRequest = (m5.a_2) remembered;
            b1.j_2 confirmButton = b1.p_2.c(-1298840747, new UpdateDialogLambda(onOpenRelease, downloading, 1), composer);
            b1.j_2 dismissButton = b1.p_2.c(-1454821289, new UpdateDialogLambda(onDownload, downloading, 2), composer);
            ComposableSingletons$UpdateDialogKt.INSTANCE.getClass();
            q0.p3_2.a(onDismissRequest, confirmButton, null, dismissButton, null, ComposableSingletons$UpdateDialogKt.getTitleContent(),
                    b1.p_2.c(-1688792102, new UpdateDialogText(updateInfo, betaSuffix, downloading, downloadProgress, onDismiss), composer),
                    null, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
                    1772592, 16020);
        } else {
            composer.V();
        }
        t0.q1_2 scope = composer.t();
        if (scope != null) {
            // Receives changed, not dirty, along with the original arguments.
            scope.d = new ScreenContentLambda(updateInfo, downloadProgress, onOpenRelease, onDownload, onDismiss, changed, 3);
        }
    }
}
