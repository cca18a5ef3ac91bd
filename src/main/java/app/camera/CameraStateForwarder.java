/*
 * Holds one CameraCallbackDelegate and passes a() straight through to it, while every other
 * override inherited from BaseEntryPoint has an empty body. Its only state is the delegate, fixed
 * at construction, so a() always reaches the same delegate for the life of the object. No call
 * order is needed: each method can be called at any time and independently of the others, and only
 * a() produces a value or touches another object.
 */
package app.camera;

/**
 * Final, so behaviour cannot be added by subclassing; any change to what these callbacks do has to
 * be made in this class itself.
 */
public final class CameraStateForwarder extends BaseEntryPoint {
    /**
     * Assigned once in the constructor and never replaced; being public and final, callers can
     * read it but not swap it.
     */
    public final CameraCallbackDelegate delegate;

    /**
     * The argument is stored without a null check, so a null delegate is accepted here and only
     * fails with a NullPointerException when a() is later called.
     */
    public CameraStateForwarder(CameraCallbackDelegate cameraCallbackDelegate) {
        this.delegate = cameraCallbackDelegate;
    }

    /**
     * The only override that reaches the delegate.
     */
    @Override // app.camera.BaseEntryPoint
    public final r7.a_2.c_2 a() {
        // The delegate's result is returned as is, with no caching or wrapping, so each call goes
        // to the delegate again and sees its current answer.
        return this.delegate.a();
    }

    /**
     * This override and every one after it, through t0, has an empty body (71 in all), so calling
     * any of them changes no state and never reaches the delegate.
     */
    @Override // app.camera.BaseEntryPoint
    public final void b() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void c() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void d() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void e() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void f() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void g() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void h() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void i() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void j() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void k() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void l() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void m() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void n() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void o() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void p() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void q() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void r() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void s() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void t() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void u() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void v() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void w() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void x() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void y() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void z() {
    }

    /**
     * The upper-case overrides A through Z follow the same pattern: empty bodies that accept the
     * call and return at once.
     */
    @Override // app.camera.BaseEntryPoint
    public final void A() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void B() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void C() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void D() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void E() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void F() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void G() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void H() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void I() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void J() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void K() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void L() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void M() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void N() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void O() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void P() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void Q() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void R() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void S() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void T() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void U() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void V() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void W() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void X() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void Y() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void Z() {
    }

    /**
     * The suffixed overrides a0 through t0 are likewise empty; to make one of them act, it must
     * call the delegate explicitly, because nothing here forwards by default.
     */
    @Override // app.camera.BaseEntryPoint
    public final void a0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void b0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void c0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void d0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void e0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void f0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void g0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void h0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void i0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void j0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void k0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void l0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void m0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void n0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void o0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void p0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void q0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void r0() {
    }

    @Override // app.camera.BaseEntryPoint
    public final void s0() {
    }

    /**
     * Last empty override; a() remains the only route from this class to the delegate.
     */
    @Override // app.camera.BaseEntryPoint
    public final void t0() {
    }
}
