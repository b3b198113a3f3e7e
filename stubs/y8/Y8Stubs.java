// Stand-in for the ad SDK's obfuscated factories, modules and types that y8.rq0 calls; factories give null
package y8;

class a71 extends Y{a71(Object... a){}}
class aa1 extends Y{aa1(Object... a){}}
interface ac1{}
class ag2 extends Y{ag2(Object... a){}}
class ah2 extends Y{ah2(Object... a){}}
class ar1 extends Y{ar1(Object... a){}}
class aw1 extends Y{aw1(Object... a){}}
interface ax0{}
class ay0 extends Y{ay0(Object... a){}}
class bc2 extends Y{bc2(Object... a){}}
class bd2 extends Y{bd2(Object... a){}}
class bg2 extends Y{bg2(Object... a){}}
class bp1{public static <T> T a(Object... a){return null;}}
class bu0 extends Y{bu0(Object... a){}}
class bu2 extends Y{bu2(Object... a){}}
class bw1 extends Y{bw1(Object... a){}}
class by0 extends Y{by0(Object... a){}}
class c02 extends Y{c02(Object... a){}}
class cb2 extends Y{cb2(Object... a){}}
interface cf1{}
class cf2 extends Y{cf2(Object... a){}}
class cg2 extends Y{cg2(Object... a){}}
class cq0{public static Object a;}
class cq1 extends Y{cq1(Object... a){}}
class ct0 extends Y{ct0(Object... a){}}
class cw1 extends Y{cw1(Object... a){}}
class cx2 extends Y{cx2(Object... a){}}
interface d41{}
class d82 extends Y{d82(Object... a){}}
class d91 extends Y{d91(Object... a){}}
class da1 extends Y{da1(Object... a){}}
class df1 extends Y{df1(Object... a){}}
class df2 extends Y{df2(Object... a){}}
class dg2 extends Y{dg2(Object... a){}}
class dh2 extends Y{dh2(Object... a){}}
class dj2 extends Y{dj2(Object... a){}}
class dp1{public static <T> T a(Object... a){return null;}}
class du0 extends Y{du0(Object... a){}}
class dx2 extends Y{dx2(Object... a){}}
class dy0{public static <T> T a(Object... a){return null;}}
class e31 extends Y{e31(Object... a){}}
class e62 extends Y{e62(Object... a){}}
class ea1 extends Y{ea1(Object... a){}}
class ed2 extends Y{ed2(Object... a){}}
class ef1 extends Y{ef1(Object... a){}}
class ef2 extends Y{ef2(Object... a){}}
class eg2 extends Y{eg2(Object... a){}}
class ep1 extends Y{ep1(Object... a){}}
class ew1{public static <T> T a(Object... a){return null;}}
class ey1 extends Y{ey1(Object... a){}}
class f02 extends Y{f02(Object... a){}}
class fa1 extends Y{fa1(Object... a){}}
class fe2 extends Y{fe2(Object... a){}}
class ff2 extends Y{ff2(Object... a){}}
class fi2 extends Y{fi2(Object... a){}}
class fy0{public static <T> T a(Object... a){return null;}}
interface fz0{}
class fz1 extends Y{fz1(Object... a){}}
class g11 extends Y{g11(Object... a){}}
class ga1 extends Y{ga1(Object... a){}}
class gb2 extends Y{gb2(Object... a){}}
class gf1 extends Y{gf1(Object... a){}}
class gf2 extends Y{gf2(Object... a){}}
class gq1 extends Y{gq1(Object... a){}}
class gt0 extends Y{gt0(Object... a){}}
class gy0 extends Y{gy0(Object... a){}}
class gz0 extends Y{gz0(Object... a){}}
class gz1 extends Y{gz1(Object... a){}}
interface h01{}
class ha1 extends Y{ha1(Object... a){}}
class hf2 extends Y{hf2(Object... a){}}
class hh2 extends Y{hh2(Object... a){}}
class hj2 extends Y{hj2(Object... a){}}
class hq1 extends Y{hq1(Object... a){}}
class hs0{public static Object a;}
class hz1 extends Y{hz1(Object... a){}}
class i01 extends Y{i01(Object... a){}}
class ia1 extends Y{ia1(Object... a){}}
class ic2 extends Y{ic2(Object... a){}}
class id2 extends Y{id2(Object... a){}}
class if2 extends Y{if2(Object... a){}}
class ii2 extends Y{ii2(Object... a){}}
class ik2 extends Y{ik2(Object... a){}}
class iq1 extends Y{iq1(Object... a){}}
class it0 extends Y{it0(Object... a){}}
class iv1 extends Y{iv1(Object... a){}}
class iy0{public static <T> T a(Object... a){return null;}}
class iz1 extends Y{iz1(Object... a){}}
interface j01{}
class j21 extends Y{j21(Object... a){}}
interface j31{}
class j62 extends Y{j62(Object... a){}}
interface j82{}
class ja1 extends Y{ja1(Object... a){}}
class jb2 extends Y{jb2(Object... a){}}
class je2 extends Y{je2(Object... a){}}
class jf2 extends Y{jf2(Object... a){}}
class jg2 extends Y{jg2(Object... a){}}
class jq0{
public static <T> T A0(Object... a){return null;}
public static <T> T B0(Object... a){return null;}
public static <T> T D0(Object... a){return null;}
public static <T> T E0(Object... a){return null;}
public static <T> T G0(Object... a){return null;}
public static <T> T I(Object... a){return null;}
public static <T> T J(Object... a){return null;}
public static <T> T K(Object... a){return null;}
public static <T> T K0(Object... a){return null;}
public static <T> T L(Object... a){return null;}
public static <T> T L0(Object... a){return null;}
public static <T> T M(Object... a){return null;}
public static <T> T N(Object... a){return null;}
public static <T> T O0(Object... a){return null;}
public static <T> T P(Object... a){return null;}
public static <T> T P0(Object... a){return null;}
public static <T> T Q(Object... a){return null;}
public static <T> T Q0(Object... a){return null;}
public static <T> T R(Object... a){return null;}
public static <T> T R0(Object... a){return null;}
public static <T> T S(Object... a){return null;}
public static <T> T S0(Object... a){return null;}
public static <T> T T(Object... a){return null;}
public static <T> T T0(Object... a){return null;}
public static <T> T U(Object... a){return null;}
public static <T> T U0(Object... a){return null;}
public static <T> T V(Object... a){return null;}
public static <T> T V0(Object... a){return null;}
public static <T> T W(Object... a){return null;}
public static <T> T W0(Object... a){return null;}
public static <T> T X0(Object... a){return null;}
public static <T> T Y(Object... a){return null;}
public static <T> T Y0(Object... a){return null;}
public static <T> T Z(Object... a){return null;}
public static <T> T Z0(Object... a){return null;}
public static <T> T a0(Object... a){return null;}
public static <T> T a1(Object... a){return null;}
public static <T> T b0(Object... a){return null;}
public static <T> T c0(Object... a){return null;}
public static <T> T d0(Object... a){return null;}
public static <T> T d1(Object... a){return null;}
public static <T> T e0(Object... a){return null;}
public static <T> T f0(Object... a){return null;}
public static <T> T g0(Object... a){return null;}
public static <T> T h0(Object... a){return null;}
public static <T> T i0(Object... a){return null;}
public static <T> T j0(Object... a){return null;}
public static <T> T l0(Object... a){return null;}
public static <T> T m0(Object... a){return null;}
public static <T> T n0(Object... a){return null;}
public static <T> T n1(Object... a){return null;}
public static <T> T o0(Object... a){return null;}
public static <T> T q1(Object... a){return null;}
public static <T> T s0(Object... a){return null;}
public static <T> T t0(Object... a){return null;}
public static <T> T v0(Object... a){return null;}
public static <T> T w0(Object... a){return null;}
public static <T> T x0(Object... a){return null;}
public static <T> T y0(Object... a){return null;}
public static <T> T z0(Object... a){return null;}
}
class jx1 extends Y{jx1(Object... a){}}
class k01 extends Y{k01(Object... a){}}
interface k21{}
class k22 extends Y{k22(Object... a){}}
class k31 extends Y{k31(Object... a){}}
interface k62{}
class k82 extends Y{k82(Object... a){}}
class ka1 extends Y{ka1(Object... a){}}
class kf2 extends Y{kf2(Object... a){}}
class kp1 extends Y{kp1(Object... a){}}
class kq1 extends Y{kq1(Object... a){}}
interface ks2{}
class kt0 extends Y{kt0(Object... a){}}
class kz1 extends Y{kz1(Object... a){}}
class l01 extends Y{l01(Object... a){}}
class l21 extends Y{l21(Object... a){}}
class l31 extends Y{l31(Object... a){}}
class l62 extends Y{l62(Object... a){}}
class l82 extends Y{l82(Object... a){}}
class la1 extends Y{la1(Object... a){}}
class lf2 extends Y{lf2(Object... a){}}
class lh2 extends Y{lh2(Object... a){}}
class lj2 extends Y{lj2(Object... a){}}
interface lr1{}
class lx1 extends Y{lx1(Object... a){}}
class m01 extends Y{m01(Object... a){}}
class m31 extends Y{m31(Object... a){}}
class ma1 extends Y{ma1(Object... a){}}
class mf2 extends Y{mf2(Object... a){}}
class mi2 extends Y{mi2(Object... a){}}
class mq1{public static <T> T a(Object... a){return null;}}
class mr1 extends Y{mr1(Object... a){}}
interface mt1{}
class n01 extends Y{n01(Object... a){}}
class n21 extends Y{n21(Object... a){}}
class n31 extends Y{n31(Object... a){}}
class n32 extends Y{n32(Object... a){}}
class n52 extends Y{n52(Object... a){}}
class na1 extends Y{na1(Object... a){}}
class nc2 extends Y{nc2(Object... a){}}
class nd2 extends Y{nd2(Object... a){}}
class nf2 extends Y{nf2(Object... a){}}
class ng2 extends Y{ng2(Object... a){}}
class nr1 extends Y{nr1(Object... a){}}
class nt1 extends Y{
nt1(Object... a){}
public static <T> T a(Object... a){return null;}
}
class o01 extends Y{o01(Object... a){}}
class o31 extends Y{o31(Object... a){}}
class o72 extends Y{o72(Object... a){}}
class o91 extends Y{o91(Object... a){}}
class oa1 extends Y{oa1(Object... a){}}
class ob2 extends Y{ob2(Object... a){}}
class oh2 extends Y{oh2(Object... a){}}
class oq1{public static <T> T a(Object... a){return null;}}
interface or0{}
class or1 extends Y{or1(Object... a){}}
class os2{public static <T> T a(Object... a){return null;}}
class ot0 extends Y{ot0(Object... a){}}
class ot1 extends Y{ot1(Object... a){}}
class ov1 extends Y{ov1(Object... a){}}
class ow1 extends Y{ow1(Object... a){}}
class oz1 extends Y{oz1(Object... a){}}
class p01 extends Y{p01(Object... a){}}
class p31 extends Y{p31(Object... a){}}
class pa1 extends Y{pa1(Object... a){}}
class pf2 extends Y{pf2(Object... a){}}
class pi2 extends Y{pi2(Object... a){}}
class pj2 extends Y{pj2(Object... a){}}
class pk2 extends Y{pk2(Object... a){}}
class pq0 implements uw0{pq0(Object... a){}}
class pr1 extends Y{
pr1(Object... a){}
public static <T> T a(Object... a){return null;}
}
class pt1 extends Y{pt1(Object... a){}}
class px1 extends Y{px1(Object... a){}}
class q01 extends Y{q01(Object... a){}}
class q31 extends Y{q31(Object... a){}}
class qa1 extends Y{qa1(Object... a){}}
class qd2 extends Y{qd2(Object... a){}}
class qf2 extends Y{qf2(Object... a){}}
interface qp2{}
class qr1 extends Y{qr1(Object... a){}}
class qt0 extends Y{qt0(Object... a){}}
class qt1 extends Y{qt1(Object... a){}}
interface qw0{}
class qz1 extends Y{qz1(Object... a){}}
class r01 extends Y{r01(Object... a){}}
class r21 extends Y{r21(Object... a){}}
class r31 extends Y{r31(Object... a){}}
class r32 extends Y{r32(Object... a){}}
class ra1 extends Y{ra1(Object... a){}}
class rc2 extends Y{rc2(Object... a){}}
class rf2 extends Y{rf2(Object... a){}}
class rq1 extends Y{rq1(Object... a){}}
class rw0 extends Y{rw0(Object... a){}}
class s31 extends Y{s31(Object... a){}}
class s91 extends Y{s91(Object... a){}}
class sa1 extends Y{sa1(Object... a){}}
class sf2 extends Y{sf2(Object... a){}}
class sg2 extends Y{sg2(Object... a){}}
interface so2{}
class sr1 extends Y{sr1(Object... a){}}
class sx0 extends Y{sx0(Object... a){}}
class t01 extends Y{t01(Object... a){}}
class t82 extends Y{t82(Object... a){}}
class ta1 extends Y{ta1(Object... a){}}
class tb2 extends Y{tb2(Object... a){}}
class tf2 extends Y{tf2(Object... a){}}
class to1 extends Y{to1(Object... a){}}
class tr1 extends Y{tr1(Object... a){}}
class tt0{public static <T> T a(Object... a){return null;}}
class tv extends Y{tv(Object... a){}}
class tv1 extends Y{tv1(Object... a){}}
class tv2{
public static <T> T a(Object... a){return null;}
public static <T> T c(Object... a){return null;}
}
class tx0 extends Y{tx0(Object... a){}}
interface tz0{}
class tz1{public static <T> T a(Object... a){return null;}}
class u52 extends Y{u52(Object... a){}}
class ua1 extends Y{ua1(Object... a){}}
class uf2 extends Y{uf2(Object... a){}}
class uo1 extends Y{uo1(Object... a){}}
class ur1 extends Y{ur1(Object... a){}}
class uv1 extends Y{uv1(Object... a){}}
interface uw0{}
class uw2{
public static Object RENDERER;
public static Object SIGNALS;
}
class ux0 extends Y{ux0(Object... a){}}
interface uy0{}
class v01 extends Y{v01(Object... a){}}
class v72 extends Y{v72(Object... a){}}
class va1 extends Y{va1(Object... a){}}
class vc2 extends Y{vc2(Object... a){}}
class ve2{public static <T> T a(Object... a){return null;}}
class vf2 extends Y{vf2(Object... a){}}
class vn1 extends Y{vn1(Object... a){}}
class vo1 extends Y{vo1(Object... a){}}
class vr1 extends Y{vr1(Object... a){}}
class vt0 extends Y{vt0(Object... a){}}
class vw1 extends Y{vw1(Object... a){}}
interface vx2{}
class vy0 extends Y{vy0(Object... a){}}
class vz2 extends Y{vz2(Object... a){}}
class wa1 extends Y{wa1(Object... a){}}
class wf2 extends Y{wf2(Object... a){}}
class wg2 extends Y{wg2(Object... a){}}
class wj2 extends Y{wj2(Object... a){}}
class wo1 extends Y{wo1(Object... a){}}
interface wr1{}
class wv1 extends Y{wv1(Object... a){}}
class wx2 extends Y{wx2(Object... a){}}
class wy0 extends Y{wy0(Object... a){}}
class wy1 extends Y{wy1(Object... a){}}
class wz1 extends Y{wz1(Object... a){}}
class x32 extends Y{x32(Object... a){}}
class xa1 extends Y{xa1(Object... a){}}
class xb2 extends Y{xb2(Object... a){}}
class xd2 extends Y{xd2(Object... a){}}
class xf2 extends Y{xf2(Object... a){}}
class xh2 extends Y{xh2(Object... a){}}
class xo1 extends Y{xo1(Object... a){}}
class xr1 extends Y{xr1(Object... a){}}
class xt0 extends Y{xt0(Object... a){}}
class xv1 extends Y{xv1(Object... a){}}
class xy0 extends Y{xy0(Object... a){}}
class y51 extends Y{y51(Object... a){}}
class ya1 extends Y{ya1(Object... a){}}
class yf2 extends Y{yf2(Object... a){}}
class yo1 extends Y{yo1(Object... a){}}
class yp1 extends Y{yp1(Object... a){}}
interface yt2{}
class yx0{
yx0(Object... a){}
public uw0 a(tz0 requestContext, ax0 adConfig){return null;}
public fz0 b(){return null;}
public h01 c(){return null;}
public d41 d(){return null;}
public vx2 e(){return null;}
}
interface z91{}
class za1 extends Y{za1(Object... a){}}
class zf2 extends Y{zf2(Object... a){}}
class zi2 extends Y{zi2(Object... a){}}
class zo1 extends Y{zo1(Object... a){}}
class zp0{public static Object a;}
class zt0 extends Y{zt0(Object... a){}}
class zt2 extends Y{zt2(Object... a){}}
class zv1 extends Y{zv1(Object... a){}}
class zv2{public static <T> T a(Object... a){return null;}}
