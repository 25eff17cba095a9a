/*
 * Runs one of ten numbered behaviours, or a fallback, each time a() is invoked, with mode choosing
 * the case and owner and first supplying its inputs. The cases set values through setValue, call
 * TransportViewModel methods, pass ids or strings to callbacks, copy text to the clipboard, or
 * build an issue URL from device details. Every path returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.ReplyRef;
import com.brinenia.brnomhd.Vehicle;
import com.brinenia.brnomhd.data.TransportViewModel;

/**
 * Click handler selected by mode. The owner and first fields are cast to types fixed per case, so
 * passing the wrong objects throws ClassCastException only when clicked.
 */
public final class ClickActionLambda implements m5.a_2 {

    /**
     * Read only in a(); values 0 to 9 pick a numbered case, and anything else runs the default
     * branch.
     */
    public final int mode;
    public final Object owner;
    public final Object first;

    public ClickActionLambda(int i, Object second, Object objects) {
        mode = i;
        owner = second;
        first = objects;
    }

    /**
     * Sets mode to 1. The second holder becomes owner and the first becomes first, and case 1 sets
     * both to null, first before owner.
     */
    public ClickActionLambda(t0.w0_2 mutableState, t0.w0_2 mutableState22) {
        mode = 1;
        owner = mutableState22;
        first = mutableState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                int i0 = HazardDialogKt.ZERO;
                ((t0.w0_2) first).setValue(((HazardKindOption) owner).getId());
                return z4.m_2.a;
            case 1:
                ((t0.w0_2) first).setValue(null);
                ((t0.w0_2) owner).setValue(null);
                return z4.m_2.a;
            // The reply's id is handed to the owner callback's j method.
            case 2:
                ((m5.l_2) owner).j(((ReplyRef) first).getId());
                return z4.m_2.a;
            // Resolution is requested first, and only then is the selected hazard set to null.
            case 3:
                int i = MapScreenKt.ZERO;
                ((TransportViewModel) owner).resolveHazard(((Hazard) first).getId());
                ((TransportViewModel) owner).setSelectedHazard(null);
                return z4.m_2.a;
            case 4:
                int i2 = MapScreenKt.ZERO;
                Vehicle vehicle = (Vehicle) first;
                // With a null callback this case does nothing, and the vehicle fields are read
                // only when a callback exists.
                m5.p_2 callback = (m5.p_2) owner;
                if (callback != null) {
                    String carId = vehicle.getCarId();
                    // A null car id or line name becomes an empty string, so the callback always
                    // receives two non-null strings.
                    if (carId == null) {
                        carId = "";
                    }
                    String lineName = vehicle.getLineName();
                    if (lineName == null) {
                        lineName = "";
                    }
                    callback.i(carId, lineName);
                }
                return z4.m_2.a;
            case 5:
                int i3 = MapScreenKt.ZERO;
                ((FollowHold) owner).requestReturn();
                ((t0.w0_2) first).setValue(null);
                return z4.m_2.a;

            // The wrapped action runs first, then the counter goes up by one: with g() at 3, h is
            // called with 4.
            case 6:
                m5.a_2 action = (m5.a_2) owner;
                t0.d1_2 counter = (t0.d1_2) first;
                int i4 = MapScreenKt.ZERO;

                action.a();
                counter.h(counter.g() + 1);
                return z4.m_2.a;
            case 7:
                // The flag in first is set to FALSE before owner's a() is invoked.
                int i5 = MapScreenKt.ZERO;
                ((t0.w0_2) first).setValue(Boolean.FALSE);
                ((m5.a_2) owner).a();
                return z4.m_2.a;

            case 8:
                String recoveryText = (String) first;
                Context context = (Context) owner;

                // getSystemService can return null when no clipboard service is available, and the
                // check below then skips the copy.
                Object systemService = context.getSystemService(ClipboardManager.class);

                android.content.ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager != null) {
                    // The text goes in as a plain-text clip under a fixed label.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("BrnoMHD recovery", recoveryText));
                }
                return z4.m_2.a;
            case 9:
                TransportViewModel model = (TransportViewModel) first;
                h2.x0_2 uriHandler = (h2.x0_2) owner;

                // The report lists the Android release, the API level, the manufacturer, the model
                // and model.getLocation() under a User heading.
                String user = model.getLocation();
                String Android = Build.VERSION.RELEASE;
                int API = Build.VERSION.SDK_INT;
                String deviceManufacturer = Build.MANUFACTURER;
                String deviceModel = Build.MODEL;
                StringBuilder sb = new StringBuilder();
                sb.append("\n" +
                        "            **Co se stalo? / What happened?**\n" +
                        "\n" +
                        "\n" +
                        "            **Co jste čekali? / What did you expect?**\n" +
                        "\n" +
                        "\n" +
                        "            **Postup / Steps to reproduce**\n" +
                        "            1.\n" +
                        "\n" +
                        "            ---\n" +
                        "            App: 2.7.0-beta.20 (67)\n" +
                        "            Android: ");
                sb.append(Android);
                sb.append(" (API ");
                sb.append(API);
                sb.append(")\n" +
                        "            Device: ");
                a1.c_2.w(sb, deviceManufacturer, " ", deviceModel, "\n" +
                        "            User: ");
                sb.append(user);
                sb.append("\n" +
                        "        ");
                // The text passes through v5.f_2.B. Both the title prefix and the body are then
                // encoded with Uri.encode, so spaces and line breaks survive inside the query
                // string.
                String body = v5.f_2.B(sb.toString());
                String url = "https://git.example/dev/transit-social/issues/new?title=" +
                        Uri.encode("[Bug] ") +
                        "&body=" +
                        Uri.encode(body);
                uriHandler.a(url);

                return z4.m_2.a;

            // Any other mode, for example 10, lands here: first is set to FALSE, then
            // resetFeedback is called on owner.
            default:
                ((t0.w0_2) first).setValue(Boolean.FALSE);
                ((TransportViewModel) owner).resetFeedback();
                return z4.m_2.a;
        }
    }
}
