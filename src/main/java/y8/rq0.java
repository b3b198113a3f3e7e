/*
 * Assembles a component object whose constructor wires a large graph of cc4 values from an app
 * component jq0 and a set of module objects, then exposes parts of that graph through static
 * accessors and five overridden methods. Construction runs in three phases: L builds the early
 * values, the constructor body builds the middle, and M builds the rest, so each phase can read
 * fields the earlier ones set. Most values are made by passing already-assigned fields into a
 * constructor, sometimes wrapped with sb4.c, and sets and maps are gathered through fc4, xb4 and
 * ac4 builders. The overrides hand out objects taken from A2, h3, I1 and x1 through b(), or build
 * a fresh pq0.
 */
package y8;

import java.util.Set;

/**
 * Instances keep the whole graph in public fields. The non-final ones are filled by L and M, and
 * the final ones directly by the constructor body, so a value built there may only read fields set
 * in L or assigned above it.
 */
public final class rq0 extends yx0 {
    /**
     * Non-final fields, assigned only inside L or M. A field holds null until the phase that sets
     * it has run, so a constructor argument that reads it too early receives null.
     */
    public cc4 A;
    public cc4 A3;
    public cc4 B;
    public cc4 B3;
    public cc4 C;
    public cc4 C3;
    public cc4 D;
    public cc4 D3;
    public cc4 E;
    public cc4 E3;
    public cc4 F3;
    public cc4 G3;
    public cc4 H3;
    public cc4 I3;
    public cc4 J3;
    public cc4 K3;
    public cc4 L3;
    public cc4 M3;
    public cc4 N3;
    public cc4 O3;
    public cc4 P3;
    public cc4 Q3;
    public cc4 R3;
    public cc4 S3;
    public cc4 T3;
    public cc4 U3;
    public cc4 V3;
    public cc4 g;
    public cc4 h;
    public cc4 i;
    public cc4 j;
    public cc4 k;
    public cc4 l;
    public cc4 m;
    public cc4 n;
    public cc4 o;
    public cc4 p;
    public cc4 q;
    public cc4 r;
    public cc4 s;
    public cc4 t;
    public cc4 u;
    public cc4 v;
    public cc4 w;
    public cc4 x;
    public cc4 x3;
    public cc4 y;
    public cc4 y3;
    public cc4 z;
    public cc4 z3;
    /**
     * Self reference handed to each pq0 built in a, next to e.
     */
    public final rq0 f = this;
    /**
     * App component that supplies the shared values read through static jq0 methods such as Y0, s0
     * and I. L reads it from this field rather than from a parameter, so it must be assigned
     * before L is called.
     */
    public final jq0 e;
    /**
     * a, b, c and d keep the listener, ad-listener, config and ad-context modules; K reads a, and
     * O, N and Q return b, c and d.
     */
    public final lr1 a;
    public final z91 b;
    public final j31 c;
    public final cf1 d;
    /**
     * Final fields, each assigned once in the constructor body in an order where every right-hand
     * side uses only fields set above it or in L.
     */
    public final cc4 F;
    public final cc4 G;
    public final cc4 H;
    public final cc4 I;
    public final cc4 J;
    public final cc4 K;
    public final cc4 L;
    public final cc4 M;
    public final cc4 N;
    public final cc4 O;
    public final cc4 P;
    public final cc4 Q;
    public final cc4 R;
    public final cc4 S;
    public final cc4 T;
    public final cc4 U;
    public final cc4 V;
    public final cc4 W;
    public final cc4 X;
    public final cc4 Y;
    public final cc4 Z;
    public final cc4 a0;
    public final cc4 b0;
    public final cc4 c0;
    public final cc4 d0;
    public final cc4 e0;
    public final cc4 f0;
    public final cc4 g0;
    public final cc4 h0;
    public final cc4 i0;
    public final cc4 j0;
    public final cc4 k0;
    public final cc4 l0;
    public final cc4 m0;
    public final cc4 n0;
    public final cc4 o0;
    public final cc4 p0;
    public final cc4 q0;
    public final cc4 r0;
    public final cc4 s0;
    public final cc4 t0;
    public final cc4 u0;
    public final cc4 v0;
    public final cc4 w0;
    public final cc4 x0;
    public final cc4 y0;
    public final cc4 z0;
    public final cc4 A0;
    public final cc4 B0;
    public final cc4 C0;
    public final cc4 D0;
    public final cc4 E0;
    public final cc4 F0;
    public final cc4 G0;
    public final cc4 H0;
    public final cc4 I0;
    public final cc4 J0;
    public final cc4 K0;
    public final cc4 L0;
    public final cc4 M0;
    public final cc4 N0;
    public final cc4 O0;
    public final cc4 P0;
    public final cc4 Q0;
    public final cc4 R0;
    public final cc4 S0;
    public final cc4 T0;
    public final cc4 U0;
    public final cc4 V0;
    public final cc4 W0;
    public final cc4 X0;
    public final cc4 Y0;
    public final cc4 Z0;
    public final cc4 a1;
    public final cc4 b1;
    public final cc4 c1;
    public final cc4 d1;
    public final cc4 e1;
    public final cc4 f1;
    public final cc4 g1;
    public final cc4 h1;
    public final cc4 i1;
    public final cc4 j1;
    public final cc4 k1;
    public final cc4 l1;
    public final cc4 m1;
    public final cc4 n1;
    public final cc4 o1;
    public final cc4 p1;
    public final cc4 q1;
    public final cc4 r1;
    public final cc4 s1;
    public final cc4 t1;
    public final cc4 u1;
    public final cc4 v1;
    public final cc4 w1;
    public final cc4 x1;
    public final cc4 y1;
    public final cc4 z1;
    public final cc4 A1;
    public final cc4 B1;
    public final cc4 C1;
    public final cc4 D1;
    public final cc4 E1;
    public final cc4 F1;
    public final cc4 G1;
    public final cc4 H1;
    public final cc4 I1;
    public final cc4 J1;
    public final cc4 K1;
    public final cc4 L1;
    public final cc4 M1;
    public final cc4 N1;
    public final cc4 O1;
    public final cc4 P1;
    public final cc4 Q1;
    public final cc4 R1;
    public final cc4 S1;
    public final cc4 T1;
    public final cc4 U1;
    public final cc4 V1;
    public final cc4 W1;
    public final cc4 X1;
    public final cc4 Y1;
    public final cc4 Z1;
    public final cc4 a2;
    public final cc4 b2;
    public final cc4 c2;
    public final cc4 d2;
    public final cc4 e2;
    public final cc4 f2;
    public final cc4 g2;
    public final cc4 h2;
    public final cc4 i2;
    public final cc4 j2;
    public final cc4 k2;
    public final cc4 l2;
    public final cc4 m2;
    public final cc4 n2;
    public final cc4 o2;
    public final cc4 p2;
    public final cc4 q2;
    public final cc4 r2;
    public final cc4 s2;
    public final cc4 t2;
    public final cc4 u2;
    public final cc4 v2;
    public final cc4 w2;
    public final cc4 x2;
    public final cc4 y2;
    public final cc4 z2;
    public final cc4 A2;
    public final cc4 B2;
    public final cc4 C2;
    public final cc4 D2;
    public final cc4 E2;
    public final cc4 F2;
    public final cc4 G2;
    public final cc4 H2;
    public final cc4 I2;
    public final cc4 J2;
    public final cc4 K2;
    public final cc4 L2;
    public final cc4 M2;
    public final cc4 N2;
    public final cc4 O2;
    public final cc4 P2;
    public final cc4 Q2;
    public final cc4 R2;
    public final cc4 S2;
    public final cc4 T2;
    public final cc4 U2;
    public final cc4 V2;
    public final cc4 W2;
    public final cc4 X2;
    public final cc4 Y2;
    public final cc4 Z2;
    public final cc4 a3;
    public final cc4 b3;
    public final cc4 c3;
    public final cc4 d3;
    public final cc4 e3;
    public final cc4 f3;
    public final cc4 g3;
    public final cc4 h3;
    public final cc4 i3;
    public final cc4 j3;
    public final cc4 k3;
    public final cc4 l3;
    public final cc4 m3;
    public final cc4 n3;
    public final cc4 o3;
    public final cc4 p3;
    public final cc4 q3;
    public final cc4 r3;
    public final cc4 s3;
    public final cc4 t3;
    public final cc4 u3;
    public final cc4 v3;
    public final cc4 w3;
    public final cc4 W3;
    public final cc4 X3;
    public final cc4 Y3;
    public final cc4 Z3;
    public final cc4 a4;

    /**
     * Stores the app component and four modules, runs L, builds the middle of the graph, runs M,
     * and ends with a few values built from adListenerModule.
     */
    public rq0(jq0 appComponent, qw0 baseModule, cf1 adContext, j01 eventModule, yt2 signalModule, k21 cacheModule,
            lr1 listenerModule, z91 adListenerModule, j31 configModule, k62 renderModule, j82 customRenderModule,
            uy0 sharedModule, ks2 spareModule, qp2 stateModule, so2 sourceModule, or0 extraModule) {
        this.e = appComponent;
        this.a = listenerModule;
        this.b = adListenerModule;
        this.c = configModule;
        this.d = adContext;
        // L runs first because the next line already reads q and E, and many later lines read
        // other fields that L sets.
        L(baseModule, adContext, eventModule, signalModule, cacheModule, listenerModule, adListenerModule, configModule,
                renderModule, customRenderModule, sharedModule, null, stateModule, sourceModule);
        // F combines q and E from L with the app component's X0 value; G wraps F and goes into the
        // source set below.
        F = sb4.c(new ar1(this.q, E, jq0.X0(appComponent)));
        G = sb4.c(new kq1(F, tv2.a()));
        H = new vr1(listenerModule, this.u, tv2.a());
        I = sb4.c(tz1.a());
        // J, K and L form a chain that ends in M together with I; K is reused by E1 further down.
        // The field L here is separate from the method L.
        J = new kz1(jq0.Y0(appComponent));
        K = new oz1(J, jq0.K0(appComponent));
        L = new wz1(K, jq0.I(appComponent));
        M = new f02(I, L);
        N = sb4.c(new iz1(M, tv2.a()));
        // Source set of four entries: D and H go in through a(), G and N through b(). The two
        // sizes passed to fc4.a equal the counts of b() and a() calls that follow, here 2 and 2,
        // and every builder in this class keeps that match.
        ec4 sourceSetBuilder = fc4.a(2, 2);
        sourceSetBuilder.a(D);
        sourceSetBuilder.b(G);
        sourceSetBuilder.a(H);
        sourceSetBuilder.b(N);
        // O is the finished set; P wraps it, and Q joins it with the app component's s0 value. Q
        // and R are among the most read fields below, going into S, D1, C2, h3 and several
        // renderers.
        O = sourceSetBuilder.c();
        P = new dx2(O);
        Q = sb4.c(new cx2(tv2.a(), jq0.s0(appComponent), P));
        R = sb4.c(new l31(configModule, jq0.Y0(appComponent)));
        S = sb4.c(new xv1(Q, R));
        T = new rw0(baseModule);
        // From here to t1, most task values come in pairs: an inner object built from tv2.a() and
        // app component values, then a wrapper that takes it, usually with jq0.s0 and sometimes
        // with jq0.W0 and a third value. Only the wrappers go into the task set.
        U = new gb2(tv2.a(), jq0.Y0(appComponent), this.o, T);
        V = new sx0(U, jq0.s0(appComponent));
        W = new qd2(this.o);
        X = new tx0(W, jq0.s0(appComponent));
        // Single-entry set holding fy0.a(); Y is shared by Z here and by j1 further down.
        ec4 defaultSetBuilder = fc4.a(1, 0);
        defaultSetBuilder.b(fy0.a());
        Y = defaultSetBuilder.c();
        // Z takes the same T, built from baseModule, and R that other values use, plus the Y set.
        Z = new ah2(tv2.a(), T, R, Y);
        a0 = new ux0(Z, jq0.s0(appComponent));
        b0 = new xb2(jq0.S(appComponent), this.o, jq0.Y0(appComponent), jq0.R0(appComponent));
        c0 = new ef2(b0, jq0.s0(appComponent));
        d0 = new xh2(tv2.a(), jq0.Y0(appComponent));
        e0 = new xf2(d0, jq0.s0(appComponent));
        f0 = new ic2(tv2.a(), jq0.D0(appComponent), jq0.L(appComponent), jq0.M(appComponent));
        this.g0 = new ff2(f0, jq0.s0(appComponent));
        h0 = new jg2(jq0.Y0(appComponent), tv2.a());
        this.i0 = new pf2(h0, jq0.s0(appComponent));
        j0 = new fi2(jq0.S0(appComponent), jq0.n0(appComponent), jq0.Y0(appComponent));
        this.k0 = new yf2(j0, jq0.o0(appComponent), jq0.W0(appComponent));
        l0 = new nd2(tv2.a(), jq0.Y0(appComponent));
        this.m0 = new jf2(l0, jq0.U0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        n0 = new hj2(tv2.a(), jq0.Y0(appComponent), jq0.z0(appComponent), jq0.d0(appComponent));
        this.o0 = new bg2(n0, jq0.v0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        this.p0 = new dg2(jq0.S(appComponent), jq0.s0(appComponent));
        q0 = new ik2(tv2.a(), jq0.Y0(appComponent));
        this.r0 = new eg2(q0, jq0.y0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        this.s0 = new kf2(jq0.Q(appComponent), jq0.s0(appComponent));
        t0 = new lh2(tv2.a());
        this.u0 = new vf2(t0, jq0.l0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        v0 = new dj2(jq0.t0(appComponent), tv2.a(), jq0.Y0(appComponent));
        this.w0 = new ag2(v0, jq0.s0(appComponent));
        x0 = new ng2(tv2.a());
        this.y0 = new qf2(x0, jq0.s0(appComponent));
        z0 = new oh2(jq0.m0(appComponent));
        A0 = new wf2(z0, jq0.s0(appComponent));
        B0 = new vc2(tv2.a(), jq0.R0(appComponent));
        C0 = new hf2(B0, jq0.Q0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        D0 = new pj2(tv2.a(), jq0.Y0(appComponent));
        E0 = new cg2(D0, jq0.s0(appComponent));
        // sourceModule reaches the task set through F0, which wraps it with ub4.c, then G0 and H0.
        F0 = ub4.c(sourceModule);
        G0 = new xd2(F0);
        H0 = new lf2(G0, jq0.s0(appComponent));
        I0 = new je2(tv2.a(), jq0.V(appComponent), this.o, fy0.a());
        J0 = new nf2(I0, jq0.s0(appComponent));
        K0 = new fe2(tv2.a());
        L0 = new mf2(K0, jq0.s0(appComponent));
        M0 = new hh2(tv2.a(), jq0.g0(appComponent));
        N0 = new uf2(M0, jq0.s0(appComponent));
        O0 = new wg2(tv2.a(), this.o);
        P0 = new sf2(O0, jq0.s0(appComponent));
        Q0 = new ob2(tv2.a(), this.o, jq0.Y(appComponent), this.r);
        R0 = new df2(Q0, jq0.s0(appComponent));
        S0 = new cb2(jq0.Y0(appComponent));
        T0 = new cf2(S0, jq0.O0(appComponent), jq0.W0(appComponent));
        U0 = new mi2(jq0.Y0(appComponent), tv2.a(), this.o, jq0.z0(appComponent));
        V0 = new zf2(U0, jq0.s0(appComponent));
        W0 = new id2(jq0.z0(appComponent), tv2.a());
        X0 = new if2(W0, jq0.T0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        Y0 = new sg2(tv2.a(), jq0.Y0(appComponent));
        Z0 = new rf2(Y0, jq0.Y0(appComponent));
        this.a1 = new dh2(jq0.Y0(appComponent), jq0.e0(appComponent));
        this.b1 = new tf2(this.a1, jq0.f0(appComponent), jq0.W0(appComponent), jq0.s0(appComponent));
        c1 = new nc2(tv2.a(), jq0.Y0(appComponent));
        this.d1 = new gf2(c1, jq0.s0(appComponent));
        // e1 and f1 form a chain on the app component's X0 value. f1 is also read by g1, h1 and by
        // the eventModule values D2, Q2, k3, o3, s3, and A3 in M.
        e1 = sb4.c(new q01(jq0.X0(appComponent), jq0.n1(appComponent), this.o));
        this.f1 = sb4.c(new v01(jq0.X0(appComponent), e1));
        this.g1 = new o31(configModule, this.f1);
        // h1 reads g and q from L as well as g1 and f1, so it depends on both L and the e1 to f1
        // chain above.
        h1 = new ed2(jq0.Y0(appComponent), this.g1, jq0.x0(appComponent), this.f1, this.g, this.o, this.q,
                jq0.K(appComponent), jq0.A0(appComponent));
        i1 = new jb2(jq0.X0(appComponent), this.o);
        this.j1 = new bc2(Y);
        this.k1 = new m31(configModule);
        this.l1 = new ii2(this.k1);
        this.m1 = new lj2(this.l);
        this.n1 = new rc2(tv2.a(), this.o, jq0.n1(appComponent));
        // o1 is read only by p1 below; q1 feeds both r1 and g2.
        this.o1 = sb4.c(new wv1(jq0.c0(appComponent), jq0.Y0(appComponent), this.o, jq0.A0(appComponent), tv2.a()));
        this.p1 = new tb2(this.o1, tv2.a(), jq0.s0(appComponent));
        this.q1 = sb4.c(new t82(jq0.D0(appComponent)));
        this.r1 = new zi2(tv2.a(), jq0.s0(appComponent), fy0.a(), jq0.d1(appComponent), R, this.o, this.q1,
                jq0.D0(appComponent), jq0.G0(appComponent), this.r);
        this.s1 = new pi2(this.p, this.r);
        t1 = new bd2(jq0.Y0(appComponent), jq0.R0(appComponent), jq0.s0(appComponent), tv2.a());
        this.u1 = new k22(jq0.Y0(appComponent));
        v1 = new pk2(jq0.I(appComponent), jq0.Y0(appComponent), tv2.a(), jq0.s0(appComponent), this.u1, this.o,
                jq0.z0(appComponent));
        // Task set of 43 entries: 41 through b() and two, L0 and Z0, through a(). One entry,
        // jq0.R, comes straight from the app component rather than from a field. Adding or
        // removing an entry means changing 41 or 2 so the counts stay in step.
        ec4 taskSetBuilder = fc4.a(41, 2);
        taskSetBuilder.b(V);
        taskSetBuilder.b(X);
        taskSetBuilder.b(a0);
        taskSetBuilder.b(c0);
        taskSetBuilder.b(e0);
        taskSetBuilder.b(this.g0);
        taskSetBuilder.b(this.i0);
        taskSetBuilder.b(this.k0);
        taskSetBuilder.b(this.m0);
        taskSetBuilder.b(this.o0);
        taskSetBuilder.b(this.p0);
        taskSetBuilder.b(this.r0);
        taskSetBuilder.b(this.s0);
        taskSetBuilder.b(this.u0);
        taskSetBuilder.b(this.w0);
        taskSetBuilder.b(this.y0);
        taskSetBuilder.b(A0);
        taskSetBuilder.b(C0);
        taskSetBuilder.b(E0);
        taskSetBuilder.b(H0);
        taskSetBuilder.b(J0);
        taskSetBuilder.a(L0);
        taskSetBuilder.b(N0);
        taskSetBuilder.b(P0);
        taskSetBuilder.b(R0);
        taskSetBuilder.b(T0);
        taskSetBuilder.b(V0);
        taskSetBuilder.b(X0);
        taskSetBuilder.a(Z0);
        taskSetBuilder.b(this.b1);
        taskSetBuilder.b(this.d1);
        taskSetBuilder.b(h1);
        taskSetBuilder.b(i1);
        taskSetBuilder.b(this.j1);
        taskSetBuilder.b(this.l1);
        taskSetBuilder.b(this.m1);
        taskSetBuilder.b(this.n1);
        taskSetBuilder.b(this.p1);
        taskSetBuilder.b(jq0.R(appComponent));
        taskSetBuilder.b(this.r1);
        taskSetBuilder.b(this.s1);
        taskSetBuilder.b(t1);
        taskSetBuilder.b(v1);
        // w1 is read only by y1, which D1 then takes.
        w1 = taskSetBuilder.c();
        // x1 is wrapped with sb4.c and is the value e() hands out; y1, J1, i2, C2 and O2 take the
        // same field.
        this.x1 = sb4.c(new wx2(jq0.Z0(appComponent)));
        y1 = new wj2(jq0.Y0(appComponent), tv2.a(), w1, this.x1, jq0.Z(appComponent));
        z1 = sb4.c(new g11(jq0.X0(appComponent), jq0.K(appComponent), this.o, this.p));
        A1 = sb4.c(new t01(z1));
        // Loader set holding a single a() entry, A1, which is built on z1; z1 is read again by B3
        // in M.
        ec4 loaderSetBuilder = fc4.a(0, 1);
        loaderSetBuilder.a(A1);
        B1 = loaderSetBuilder.c();
        C1 = sb4.c(new s91(B1));
        // D1 gathers Q, S, y1 with its task set, C1 with its loader set, i and j from L, o and r.
        // Both E1 and h3 consume it.
        D1 = new e31(Q, jq0.z0(appComponent), jq0.S0(appComponent), this.i, ve2.a(), jq0.n0(appComponent), S,
                jq0.I(appComponent), this.j, y1, this.o, C1, this.r);
        E1 = new c02(jq0.Y0(appComponent), D1, I, K, jq0.I(appComponent));
        F1 = sb4.c(new qz1(E1, jq0.I(appComponent)));
        G1 = sb4.c(new gz1(F1, tv2.a()));
        // Listener set: five b() entries, h, n, t and y from L plus G1, and two a() entries, v and
        // w from L.
        ec4 listenerSetBuilder = fc4.a(5, 2);
        listenerSetBuilder.b(h);
        listenerSetBuilder.b(n);
        listenerSetBuilder.b(t);
        listenerSetBuilder.a(v);
        listenerSetBuilder.a(w);
        listenerSetBuilder.b(y);
        listenerSetBuilder.b(G1);
        H1 = listenerSetBuilder.c();
        // I1 joins adListenerModule with the listener set; d() returns its b() value and C2 also
        // takes it.
        I1 = sb4.c(new aa1(adListenerModule, H1));
        J1 = new vw1(jq0.N(appComponent), jq0.Y0(appComponent), jq0.z0(appComponent), this.o, tv2.a(), fy0.a(),
                this.x1, this.q, cq0.a, zp0.a, jq0.s0(appComponent));
        K1 = new zt0(jq0.P(appComponent));
        L1 = new qt0(jq0.g0(appComponent));
        // Two-entry map keyed by handler name; it and the nine-entry map below both go into X1.
        wb4 configHandlerMapBuilder = xb4.c(2);
        configHandlerMapBuilder.b("setAppMeasurementNPA", K1);
        configHandlerMapBuilder.b("setInspectorServerData", L1);
        M1 = configHandlerMapBuilder.c();
        N1 = new bu0(R);
        O1 = new xt0(jq0.m0(appComponent));
        P1 = sb4.c(new gt0(jq0.I(appComponent)));
        Q1 = new it0(jq0.I(appComponent));
        R1 = new vt0(jq0.Y0(appComponent));
        S1 = new kt0(jq0.g0(appComponent));
        T1 = new du0(jq0.g0(appComponent));
        U1 = gc4.a(tt0.a());
        V1 = new ot0(this.u1);
        // Nine entries, matching the size passed to xb4.c. U1 alone is made through gc4.a, while
        // the others wrap app component values, R or u1.
        wb4 handlerMapBuilder = xb4.c(9);
        handlerMapBuilder.b("setCookie", N1);
        handlerMapBuilder.b("setRenderInBrowser", O1);
        handlerMapBuilder.b("contentUrlOptedOutSetting", P1);
        handlerMapBuilder.b("contentVerticalOptedOutSetting", Q1);
        handlerMapBuilder.b("setAppMeasurementConsentConfig", R1);
        handlerMapBuilder.b("setInspectorGesture", S1);
        handlerMapBuilder.b("setTestMode", T1);
        handlerMapBuilder.b("setPrivacyPreservingApiConsent", U1);
        handlerMapBuilder.b("invokeGetTopicsApiWithRecordObservation", V1);
        W1 = handlerMapBuilder.c();
        // X1 holds both handler maps and is one of the inputs of h3.
        X1 = new ct0(M1, W1);
        Y1 = new e62(jq0.E0(appComponent), jq0.U(appComponent), jq0.Z(appComponent));
        Z1 = sb4.c(new k31(configModule, this.p));
        // a2 is built from renderModule with Y1 and Z1; a2 then goes into d2, t2, B2 and C2, and
        // Z1 into t2, C2 and h3.
        this.a2 = sb4.c(new l62(renderModule, jq0.X0(appComponent), Y1, Z1, jq0.q1(appComponent)));
        b2 = new q31(configModule);
        c2 = sb4.c(os2.a());
        this.d2 = sb4.c(new vz2(this.a2, jq0.z0(appComponent), this.g1, jq0.x0(appComponent), R, b2, c2,
                jq0.X0(appComponent), jq0.c0(appComponent)));
        // e2 wraps this component itself with ub4.a, so f2, m2, u2 and y2 each receive a cc4 that
        // leads back to this object.
        e2 = ub4.a(this);
        f2 = new x32(R, e2);
        g2 = new o72(this.q1, jq0.D0(appComponent));
        h2 = new gy0(Q, jq0.i0(appComponent), f2, g2);
        i2 = sb4.c(new tv(jq0.Y0(appComponent), jq0.s0(appComponent), jq0.a1(appComponent), this.x1));
        this.j2 = new xy0(sharedModule);
        this.k2 = sb4.c(new vn1(hs0.a, R, jq0.c0(appComponent), i2, jq0.z0(appComponent), jq0.P0(appComponent),
                this.k, this.j2, jq0.L0(appComponent), jq0.J(appComponent)));
        l2 = sb4.c(new r21(R, jq0.z0(appComponent), this.o));
        this.m2 = new n32(e2, R, jq0.T(appComponent), this.k2, this.o, l2, this.q);
        n2 = new ay0(this.m2);
        this.o2 = new s31(configModule);
        this.p2 = new l82(customRenderModule);
        this.q2 = new va1(adListenerModule);
        this.r2 = new ef1(adContext);
        s2 = sb4.c(new wy0(sharedModule));
        t2 = new u52(jq0.N(appComponent), this.o2, this.p2, this.q2, this.r2, this.j2, T, s2, this.a2, Z1);
        this.u2 = new r32(R, e2, jq0.T(appComponent));
        v2 = new v72(Q, jq0.i0(appComponent), jq0.j0(appComponent), this.u2);
        w2 = new by0(iy0.a(), t2, v2);
        x2 = new k82(customRenderModule);
        y2 = new d82(R, e2, Q, jq0.i0(appComponent), x2);
        // Renderer map of six entries keyed by name. The value under RecursiveRendererSwitcher,
        // w2, itself holds t2 and v2, which also appear under their own keys.
        wb4 rendererMapBuilder = xb4.c(6);
        rendererMapBuilder.b("RtbRendererBanner", h2);
        rendererMapBuilder.b("FirstPartyRendererBanner", n2);
        rendererMapBuilder.b("RecursiveRendererSwitcher", w2);
        rendererMapBuilder.b("ThirdPartyRendererBanner", v2);
        rendererMapBuilder.b("CustomRenderer", y2);
        rendererMapBuilder.b("RecursiveRendererBanner", t2);
        z2 = rendererMapBuilder.c();
        // A2 wraps the renderer map; b() returns its value, and B2 and C2 take it as well.
        A2 = sb4.c(new gz0(z2));
        B2 = new n52(tv2.a(), jq0.s0(appComponent), A2, this.a2, this.d2);
        // C2 gathers the render side for h3, among them the I1 listeners, a2, d2, A2, B2, Z1, x1
        // and q.
        C2 = new j62(jq0.Y0(appComponent), Q, this.a2, I1, this.d2, jq0.q1(appComponent), A2, tv2.a(),
                jq0.s0(appComponent), Z1, this.x1, B2, this.q);
        D2 = new p01(eventModule, this.f1);
        E2 = sb4.c(new xo1(this.m, tv2.a()));
        // Two-entry event set of D2 and E2, wrapped into G2 for h3.
        ec4 eventSetBuilder = fc4.a(2, 0);
        eventSetBuilder.b(D2);
        eventSetBuilder.b(E2);
        F2 = eventSetBuilder.c();
        G2 = sb4.c(new o91(F2));
        // H2 is made from null through ub4.c and passed to h3 in that form.
        H2 = ub4.c(null);
        I2 = new jx1(jq0.Y0(appComponent));
        J2 = new fz1(jq0.h0(appComponent));
        // K2 is shared by L2 and, through N2, by O2.
        K2 = new wy1(jq0.Y0(appComponent), tv2.a(), cq0.a, jq0.w0(appComponent), J2, jq0.V0(appComponent), zp0.a,
                jq0.Z0(appComponent));
        L2 = new ey1(tv2.a(), I2, K2);
        M2 = new cw1(R, tv2.a());
        N2 = new ov1(zv2.a(), tv2.a(), M2, K2);
        O2 = new ow1(jq0.Y0(appComponent), this.o, N2, tv2.a(), jq0.s0(appComponent), I, this.x1);
        // One-entry map built with ac4 rather than xb4, holding O2 under the key Network; g3 joins
        // it with the event-listener set wrapped in f3.
        zb4 networkMapBuilder = ac4.c(1);
        networkMapBuilder.b("Network", O2);
        P2 = networkMapBuilder.c();
        Q2 = new o01(eventModule, this.f1);
        R2 = sb4.c(new zo1(this.m, tv2.a()));
        S2 = sb4.c(new j21(jq0.Y0(appComponent), this.o, jq0.z0(appComponent), jq0.I(appComponent),
                jq0.L(appComponent), jq0.Z0(appComponent)));
        T2 = sb4.c(new n21(cacheModule, S2));
        U2 = sb4.c(new l21(cacheModule, jq0.W(appComponent)));
        V2 = sb4.c(new gq1(this.s, tv2.a()));
        W2 = new qr1(listenerModule, this.u, tv2.a());
        X2 = new ra1(adListenerModule);
        Y2 = new ot1(this.x, tv2.a());
        Z2 = new lx1(jq0.Y0(appComponent), jq0.t0(appComponent));
        this.a3 = sb4.c(new zv1(Z2, tv2.a()));
        b3 = sb4.c(new iv1(jq0.Y0(appComponent), jq0.Z(appComponent)));
        c3 = sb4.c(new uv1(b3));
        d3 = sb4.c(new vy0(sharedModule));
        // Nine b() entries and two a() entries; W2 and X2, built from listenerModule and
        // adListenerModule, are the a() ones.
        ec4 eventListenerSetBuilder = fc4.a(9, 2);
        eventListenerSetBuilder.b(Q2);
        eventListenerSetBuilder.b(R2);
        eventListenerSetBuilder.b(T2);
        eventListenerSetBuilder.b(U2);
        eventListenerSetBuilder.b(V2);
        eventListenerSetBuilder.a(W2);
        eventListenerSetBuilder.a(X2);
        eventListenerSetBuilder.b(Y2);
        eventListenerSetBuilder.b(this.a3);
        eventListenerSetBuilder.b(c3);
        eventListenerSetBuilder.b(d3);
        e3 = eventListenerSetBuilder.c();
        f3 = new a71(e3);
        g3 = new px1(P2, tv2.a(), f3);
        // h3 is the widest consumer, joining J1, o, Q, the X1 handlers, C2, G2, H2, L2, D1, g3 and
        // Z1. It needs nearly every value above, so it has to stay after g3. c() returns its b()
        // value.
        h3 = sb4.c(new i01(J1, this.o, Q, X1, C2, G2, H2, L2, D1, tv2.a(), g3, Z1));
        // Values i3 through w3 are each returned by one static accessor and are not read again
        // inside the constructor.
        i3 = new or1(listenerModule, this.u, tv2.a());
        j3 = new da1(adListenerModule);
        k3 = new l01(eventModule, this.f1);
        l3 = new mr1(listenerModule, this.u, tv2.a());
        this.m3 = new la1(adListenerModule);
        n3 = new n31(configModule);
        this.o3 = new k01(eventModule, this.f1);
        p3 = sb4.c(new uo1(this.m, tv2.a()));
        this.q3 = new tr1(listenerModule, this.u, tv2.a());
        r3 = new ha1(adListenerModule);
        s3 = new m01(eventModule, this.f1);
        t3 = sb4.c(new wo1(this.m, tv2.a()));
        u3 = new ur1(listenerModule, this.u, tv2.a());
        v3 = new ka1(adListenerModule);
        w3 = new qa1(adListenerModule);
        // M runs only now because it reads f1, z1, b3 and F1, all set above; calling it earlier
        // would hand null to n01, r01, tv1 and hz1.
        M(baseModule, adContext, eventModule, signalModule, cacheModule, listenerModule, adListenerModule, configModule,
                renderModule, customRenderModule, sharedModule, null, stateModule, sourceModule);
        W3 = new oa1(adListenerModule);
        // Single a() entry W3, which y51 wraps into Y3, the value R returns.
        ec4 singleSetBuilder = fc4.a(0, 1);
        singleSetBuilder.a(W3);
        X3 = singleSetBuilder.c();
        Y3 = sb4.c(new y51(X3));
        // Z3 and a4 both wrap adListenerModule and are returned by C and h.
        Z3 = new wa1(adListenerModule);
        a4 = new ga1(adListenerModule);
    }

    /**
     * Each static method in this run returns one field. The method letters do not follow the
     * fields they return, as A returns V3 and B returns F3, so check the body before using one.
     */
    public static cc4 A(rq0 component) {
        return component.V3;
    }

    public static cc4 B(rq0 component) {
        return component.F3;
    }

    public static cc4 C(rq0 component) {
        return component.Z3;
    }

    public static cc4 D(rq0 component) {
        return component.y3;
    }

    public static cc4 E(rq0 component) {
        return component.n3;
    }

    public static cc4 F(rq0 component) {
        return component.S3;
    }

    public static cc4 G(rq0 component) {
        return component.j2;
    }

    public static cc4 H(rq0 component) {
        return component.o;
    }

    public static cc4 I(rq0 component) {
        return component.M3;
    }

    public static cc4 J(rq0 component) {
        return component.d2;
    }

    /**
     * Unlike the field accessors, K calls pr1.a on every call, with a, the current u.b() value
     * cast to wr1, and tv2.c(). A different type from u.b() would throw ClassCastException.
     */
    public static Set K(rq0 component) {
        return pr1.a(component.a, (wr1) component.u.b(), tv2.c());
    }

    /**
     * N, O and Q return the config, ad-listener and ad-context modules stored by the constructor.
     */
    public static j31 N(rq0 component) {
        return component.c;
    }

    public static z91 O(rq0 component) {
        return component.b;
    }

    /**
     * Like K, P calls nt1.a on every call, here on x.b() cast to mt1 with tv2.c(). U3 and y are
     * built on the same x.
     */
    public static ac1 P(rq0 component) {
        return nt1.a((mt1) component.x.b(), tv2.c());
    }

    public static cf1 Q(rq0 component) {
        return component.d;
    }

    public static cc4 R(rq0 component) {
        return component.Y3;
    }

    public static cc4 S(rq0 component) {
        return component.K3;
    }

    public static cc4 T(rq0 component) {
        return component.l3;
    }

    public static cc4 U(rq0 component) {
        return component.i3;
    }

    public static cc4 V(rq0 component) {
        return component.P3;
    }

    public static cc4 W(rq0 component) {
        return component.q3;
    }

    public static cc4 X(rq0 component) {
        return component.u3;
    }

    public static cc4 Y(rq0 component) {
        return component.o3;
    }

    public static cc4 Z(rq0 component) {
        return component.k3;
    }

    public static cc4 a0(rq0 component) {
        return component.s3;
    }

    public static cc4 b0(rq0 component) {
        return component.A3;
    }

    public static cc4 c0(rq0 component) {
        return component.E3;
    }

    public static cc4 d0(rq0 component) {
        return component.x1;
    }

    public static cc4 e0(rq0 component) {
        return component.i2;
    }

    public static cc4 f(rq0 component) {
        return component.L3;
    }

    public static cc4 f0(rq0 component) {
        return component.j3;
    }

    public static cc4 g(rq0 component) {
        return component.B3;
    }

    public static cc4 g0(rq0 component) {
        return component.R3;
    }

    public static cc4 h(rq0 component) {
        return component.a4;
    }

    public static cc4 h0(rq0 component) {
        return component.U3;
    }

    public static cc4 i(rq0 component) {
        return component.Z1;
    }

    public static cc4 j(rq0 component) {
        return component.p3;
    }

    public static cc4 k(rq0 component) {
        return component.t3;
    }

    public static cc4 l(rq0 component) {
        return component.C3;
    }

    public static cc4 m(rq0 component) {
        return component.R;
    }

    public static cc4 n(rq0 component) {
        return component.D3;
    }

    public static cc4 o(rq0 component) {
        return component.r3;
    }

    public static cc4 p(rq0 component) {
        return component.N3;
    }

    public static cc4 q(rq0 component) {
        return component.v3;
    }

    public static cc4 r(rq0 component) {
        return component.m3;
    }

    public static cc4 s(rq0 component) {
        return component.Q3;
    }

    public static cc4 t(rq0 component) {
        return component.T3;
    }

    public static cc4 u(rq0 component) {
        return component.G3;
    }

    public static cc4 v(rq0 component) {
        return component.w3;
    }

    public static cc4 w(rq0 component) {
        return component.z3;
    }

    public static cc4 x(rq0 component) {
        return component.O3;
    }

    public static cc4 y(rq0 component) {
        return component.p;
    }

    public static cc4 z(rq0 component) {
        return component.x3;
    }

    // Creates the bindings that the constructor builds on.
    public final void L(qw0 baseModule, cf1 adContext, j01 eventModule, yt2 signalModule, k21 cacheModule,
            lr1 listenerModule, z91 adListenerModule, j31 configModule, k62 renderModule, j82 customRenderModule,
            uy0 sharedModule, ks2 spareModule, qp2 stateModule, so2 sourceModule) {
        // The app component comes from e, which the constructor sets before calling L.
        jq0 appComponent = this.e;
        // g feeds h together with signalModule. h, n, t, v, w and y from this method all end up in
        // the constructor's listener set.
        g = sb4.c(new bu2(jq0.Y0(appComponent), jq0.n1(appComponent)));
        h = new zt2(signalModule, g);
        // i and j are used both by k here and directly by D1 in the constructor.
        this.i = new bw1(jq0.Y0(appComponent));
        this.j = sb4.c(ew1.a());
        this.k = sb4.c(new to1(jq0.Y0(appComponent), this.i, jq0.z0(appComponent), dy0.a(), this.j));
        // l wraps stateModule and is cast to tb4 for kp1, which fails at runtime unless ub4.c
        // returns a tb4. m is read by n here and by E2, R2, p3, t3 and C3 later.
        l = ub4.c(stateModule);
        m = sb4.c(new kp1(this.k, (tb4) l));
        n = sb4.c(new vo1(m, tv2.a()));
        // One r31 instance is stored in o and also passed to p, q and x, so all four share that
        // same object; o is then passed widely across the graph.
        r31 configProvider = new r31(configModule);
        o = configProvider;
        this.p = sb4.c(new aw1(configProvider));
        this.q = sb4.c(new rq1(jq0.Y0(appComponent), jq0.a0(appComponent), jq0.n1(appComponent), configProvider,
                this.p, fy0.a(), jq0.b0(appComponent)));
        this.r = sb4.c(new p31(configModule));
        // s builds on q and r and is read again by t here and by V2 and D3 later.
        s = sb4.c(new cq1(this.q, jq0.a0(appComponent), this.r));
        t = sb4.c(new hq1(s, tv2.a()));
        // u is shared by v here, by the constructor's listenerModule values H, W2, i3, l3, q3 and
        // u3, and by K, H3 and P3.
        u = sb4.c(new xr1(jq0.B0(appComponent), jq0.N(appComponent)));
        v = new nr1(listenerModule, u, tv2.a());
        w = new ia1(adListenerModule);
        x = sb4.c(new qt1(jq0.g0(appComponent), configProvider, this.p));
        y = new pt1(x, tv2.a());
        this.z = sb4.c(bp1.a());
        A = sb4.c(dp1.a());
        // Two-entry map keyed by uw2.SIGNALS and uw2.RENDERER. It is cast to xb4 for yp1, so c()
        // must return an xb4 for that line to succeed.
        wb4 stageMapBuilder = xb4.c(2);
        stageMapBuilder.b(uw2.SIGNALS, this.z);
        stageMapBuilder.b(uw2.RENDERER, A);
        B = stageMapBuilder.c();
        C = new yp1(this.k, (xb4) B);
        D = sb4.c(new ep1(tv2.a(), C));
        // E is the two-entry set of mq1 and oq1 values that F reads at the start of the
        // constructor body.
        ec4 stageSetBuilder = fc4.a(2, 0);
        stageSetBuilder.b(mq1.a());
        stageSetBuilder.b(oq1.a());
        E = stageSetBuilder.c();
    }

    // Creates the remaining bindings once the constructor has built the ones they use.
    public final void M(qw0 baseModule, cf1 adContext, j01 eventModule, yt2 signalModule, k21 cacheModule,
            lr1 listenerModule, z91 adListenerModule, j31 configModule, k62 renderModule, j82 customRenderModule,
            uy0 sharedModule, ks2 spareModule, qp2 stateModule, so2 sourceModule) {
        // x3, y3 and z3 each wrap only adListenerModule. Most fields set in M are read by no other
        // value and exist for the static accessors; H3, I3 and J3 are the exceptions.
        x3 = new ua1(adListenerModule);
        y3 = new xa1(adListenerModule);
        z3 = new ta1(adListenerModule);
        // A3, B3, E3 and F3 read f1, z1, b3 and F1, which the constructor assigns before calling
        // M.
        A3 = sb4.c(new n01(eventModule, f1));
        B3 = sb4.c(new r01(z1));
        C3 = sb4.c(new yo1(this.m, tv2.a()));
        D3 = sb4.c(new iq1(this.s, tv2.a()));
        E3 = sb4.c(new tv1(b3));
        F3 = sb4.c(new hz1(F1, tv2.a()));
        G3 = new pa1(adListenerModule);
        H3 = new sr1(listenerModule, this.u, tv2.a());
        I3 = new sa1(adListenerModule);
        // Two a() entries, H3 and I3. J3 is then cast to fc4 for d91, which succeeds only if c()
        // returns an fc4, and S returns the resulting K3.
        ec4 pairSetBuilder = fc4.a(0, 2);
        pairSetBuilder.a(H3);
        pairSetBuilder.a(I3);
        J3 = pairSetBuilder.c();
        K3 = sb4.c(new d91((fc4) J3));
        L3 = new fa1(adListenerModule);
        M3 = new za1(adListenerModule);
        N3 = new ja1(adListenerModule);
        O3 = new df1(adContext);
        P3 = new pr1(listenerModule, this.u, tv2.a());
        Q3 = new ma1(adListenerModule);
        R3 = new ea1(adListenerModule);
        S3 = new ya1(adListenerModule);
        T3 = new na1(adListenerModule);
        U3 = new nt1(this.x, tv2.a());
        V3 = new gf1(adContext);
    }

    /**
     * Builds a new pq0 on every call from the app component e, this component f, both arguments
     * and a null last argument; nothing is kept between calls.
     */
    @Override
    public final uw0 a(tz0 requestContext, ax0 adConfig) {
        return new pq0(e, f, requestContext, adConfig, null);
    }

    /**
     * Returns A2.b() cast to fz0; A2 wraps the six-entry renderer map, and a value of another type
     * would throw ClassCastException.
     */
    @Override
    public final fz0 b() {
        return (fz0) A2.b();
    }

    /**
     * Returns h3.b() cast to h01, where h3 is the value built from most other parts of the graph.
     */
    @Override
    public final h01 c() {
        return (h01) h3.b();
    }

    /**
     * Returns I1.b(), where I1 joins adListenerModule with the seven-entry listener set H1.
     */
    @Override
    public final d41 d() {
        return (d41) I1.b();
    }

    /**
     * Returns x1.b(), which is built on the app component's Z0 value.
     */
    @Override
    public final vx2 e() {
        return (vx2) x1.b();
    }
}
