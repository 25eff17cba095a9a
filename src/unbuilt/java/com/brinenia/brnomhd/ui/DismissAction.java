package com.brinenia.brnomhd.ui;

public final class DismissAction implements m5.l_2 {

public final int classId;
public final m1.k_2 dismiss;

public DismissAction(m1.k_2 dismiss, int classId) {
    this.classId = classId;
    this.dismiss = dismiss;
}

@Override
public final Object j(Object obj) {
    int classId = this.classId;
    n1.b_2 scope = (n1.b_2) obj;
    // Both branches call m1.k_2.a on dismiss, so neither classId nor the scope argument changes
    // the result.
    switch (classId) {
        case 0:
            m1.k_2.a(this.dismiss);
            return z4.m_2.a;
        default:
            m1.k_2.a(this.dismiss);
            return z4.m_2.a;
    }
}
}
