/*
 * Renders one alert block when h is called with a t0.p_2 as its second argument and an Integer of
 * flags as its third; the first argument is ignored. A header row sits inside an outer node, and
 * the alert text follows it. Only when the expanded state holds true and the alert has a URL is a
 * further element added, with a click handler built from that URL.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Alert;
import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class AlertsSection implements m5.q_2 {
    public final String text;
    public final Alert alert;
    /**
     * Picks the header title in h: above 1 it is formatted into alerts_count, otherwise
     * alerts_title is used.
     */
    public final int alertCount;
    /**
     * Read twice in h as a Boolean: once for the text's line limit and once to decide whether the
     * link element is built.
     */
    public final t0.w0_2 expanded;
    public final h2.x0_2 uriHandler;

    public AlertsSection(String text, Alert alert, int alertCount, t0.w0_2 expanded, h2.x0_2 uriHandler) {
        this.text = text;
        this.alert = alert;
        this.alertCount = alertCount;
        this.expanded = expanded;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        t0.p_2 composer = (t0.p_2) obj2;
        int changed = (Integer) obj3;
        // value is not used
        int initFlag = MapScreenKt.initFlag;
        // When composer.S returns false nothing is built and composer.V is called instead; both
        // paths return z4.m_2.a.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            h1.m_2 companion = h1.m_2.a;
            h1.p_2 paddedModifier = u.c_2.v(companion, 10);
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            b1.n_2 columnLocals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(paddedModifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 constructor = g2.g_2.b;
            // Each d0 here is matched later by a p(true): the header's by the one after the title,
            // this one by the last call of the branch.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            g2.e_2 policySetter = g2.g_2.f;
            t0.q_2.D(columnPolicy, policySetter, composer);
            g2.e_2 localsSetter = g2.g_2.e;
            t0.q_2.D(columnLocals, localsSetter, composer);
            Integer columnKeyValue = columnKey;
            g2.e_2 keySetter = g2.g_2.g;
            t0.q_2.t(composer, columnKeyValue, keySetter);
            g2.d_2 nodeUpdate = g2.g_2.h;
            t0.q_2.z(composer, nodeUpdate);
            g2.e_2 modifierSetter = g2.g_2.d;
            t0.q_2.D(columnModifier, modifierSetter, composer);
            h1.g_2 verticalAlignment = h1.c_2.n;
            u.r1_2 headerPolicy = u.q1_2.a(u.i_2.a, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            b1.n_2 headerLocals = composer.l();
            h1.p_2 headerModifier = h1.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            t0.q_2.D(headerPolicy, policySetter, composer);
            t0.q_2.D(headerLocals, localsSetter, composer);
            a1.c_2.r(headerKey, composer, keySetter, composer, nodeUpdate);
            t0.q_2.D(headerModifier, modifierSetter, composer);
            u1.f_2 icon = a7.g_2.p();
            t0.r2_2 colors = q0.u0_2.a;
            long iconColor = ((q0.t0_2) composer.j(colors)).j;
            q0.x1_2.b(icon, null, u.v1_2.l(companion, 16), iconColor, composer, 432, 0);
            u.c_2.f(u.v1_2.p(6), composer);
            // Worked example: alertCount 3 gives alerts_count formatted with 3, while 1, 0 or a
            // negative count falls to alerts_title. The single p(false) after the if closes
            // whichever a0 ran.
            int count = alertCount;
            String title;
            if (count > 1) {
                composer.a0(-2126240681);
                title = o6.l_2.B(R.string.alerts_count, new Object[]{count}, composer);
            } else {
                composer.a0(-2126239088);
                title = o6.l_2.A(R.string.alerts_title, composer);
            }
            composer.p(false);
            t0.r2_2 typography = a6_2.a;
            r2.m0_2 titleStyle = ((z5_2) composer.j(typography)).n;
            v5_2.b(title, null, ((q0.t0_2) composer.j(colors)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    131066);
            composer.p(true);
            r2.m0_2 bodyStyle = ((z5_2) composer.j(typography)).l;
            long bodyColor = ((q0.t0_2) composer.j(colors)).q;
            t0.q2_2 expandedState = expanded;
            // True allows 30 lines of text and false allows 2.
            int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? 30 : 2;
            v5_2.b(text, null, bodyColor, 0L, null, null, null, 0L, null, 0L, 2, false, maxLines, 0, bodyStyle, composer, 0, 384, 110586);
            if ((Boolean) expandedState.getValue()) {
                composer.a0(1370309302);
                String url = alert.getUrl();
                if (url == null) {
                    composer.a0(-470084597);
                } else {
                    composer.a0(-470084596);
                    h2.x0_2 handler = this.uriHandler;
                    // The non-short-circuit | makes both composer.h and composer.f run every time.
                    // The lambda is rebuilt and stored with k0 only when either returns true or P
                    // returns t0.l_2.a; otherwise the stored object is reused.
                    boolean inputsChanged = composer.h(handler) | composer.f(url);
                    Object cached = composer.P();
                    if (inputsChanged || cached == t0.l_2.a) {
                        cached = new ReportActionLambda(handler, url, 0);
                        composer.k0(cached);
                    }
                    m5.a_2 onClick = (m5.a_2) cached;
                    ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                    q0.p3_2.n(onClick, null, false, null, null, null, ComposableSingletons$MapScreenKt.getOpenLinkContent(), composer, 805306368,
                            510);
                }
                // Closes the a0 from either URL branch; the p(false) after the outer if closes the
                // expanded or collapsed a0.
                composer.p(false);
            } else {
                composer.a0(-469985613);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }
}
