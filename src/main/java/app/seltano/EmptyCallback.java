package app.seltano;

public final class EmptyCallback implements gd.p.c_2 {
    @Override
    public final void a() {
    }
}
