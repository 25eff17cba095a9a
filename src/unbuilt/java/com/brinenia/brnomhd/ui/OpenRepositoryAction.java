package com.brinenia.brnomhd.ui;

public final class OpenRepositoryAction implements m5.a_2 {

    public final int mode;
    public final h2.x0_2 launcher;

    @Override
    public final Object a() {
        // Both cases open the same link, so mode has no effect on behaviour.
        switch (mode) {
            case 0:
                launcher.a("https://git.example/dev/transit-social");
                return z4.m_2.a;
            default:
                launcher.a("https://git.example/dev/transit-social");
                return z4.m_2.a;
        }
    }

    public OpenRepositoryAction(h2.x0_2 uriHandler, int i) {
        mode = i;
        this.launcher = uriHandler;
    }
}
