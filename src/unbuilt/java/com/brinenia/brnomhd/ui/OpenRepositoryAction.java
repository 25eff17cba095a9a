package com.brinenia.brnomhd.ui;

public final class OpenRepositoryAction implements m5.a_2 {

    public final int $case;
    public final h2.x0_2 launcher;

    @Override
    public final Object a() {
        // Both cases open the same link, so $case has no effect on behaviour.
        switch ($case) {
            case 0:
                launcher.a("https://git.example/dev/transit-social");
                return z4.m_2.a;
            default:
                launcher.a("https://git.example/dev/transit-social");
                return z4.m_2.a;
        }
    }

    public OpenRepositoryAction(h2.x0_2 uriHandler, int i) {
        $case = i;
        this.launcher = uriHandler;
    }
}
