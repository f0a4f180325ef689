/*
 * Holds groups of resource identifiers as int arrays, plus small int positions into those arrays,
 * all fixed once when the class is loaded. The arrays have the shape Android's styled-attribute
 * lookup takes: a caller passes one array and reads each result by position, so position n of the
 * result matches entry n of the array. Every array here is sorted in ascending order. Nothing in
 * the class ties a position constant to a particular array; the caller pairs them, and a position
 * is valid only when it is below that array's length.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it can only hold static members; nothing creates or extends
 * it.
 */
public final class R$styleable
{
  /**
   * Each public static final int with a literal value is a compile-time constant, so Java copies
   * the number into every class that reads it. Changing a value here does not reach code compiled
   * against the old value until that code is rebuilt.
   */
  public static final int A0 = 8;
  /**
   * Values repeat freely: A3 and A4 are both 2, and many constants are 0. The number alone never
   * says which array a position belongs to, and two equal constants may pick different entries
   * once paired with different arrays.
   */
  public static final int A3 = 2;
  public static final int A4 = 2;
  public static final int A5 = 3;
  public static final int A6 = 12;
  public static final int A7 = 47;
  public static final int B0 = 9;
  /**
   * Position 0 is the first entry of whatever array it is paired with. Every array here except d
   * has at least one entry, so 0 is in range for all of them but d.
   */
  public static final int B1 = 0;
  public static final int B3 = 3;
  public static final int B4 = 3;
  public static final int B5 = 4;
  public static final int B6 = 14;
  public static final int B7 = 48;
  public static final int C0 = 10;
  public static final int C1 = 1;
  public static final int C3 = 4;
  public static final int C4 = 4;
  public static final int C5 = 5;
  /**
   * Positions in the forties and above, such as 49 here, fit only the larger arrays. 49 needs at
   * least 50 entries, which rules out a (29 entries) or A (21) but fits B or E6.
   */
  public static final int C7 = 49;
  public static final int D = 0;
  public static final int D0 = 11;
  public static final int D1 = 2;
  public static final int D3 = 5;
  public static final int D4 = 5;
  public static final int D5 = 6;
  public static final int D6 = 0;
  public static final int D7 = 50;
  public static final int E = 1;
  public static final int E0 = 12;
  public static final int E1 = 3;
  public static final int E3 = 6;
  public static final int E4 = 6;
  public static final int E5 = 7;
  public static final int E7 = 51;
  public static final int F = 2;
  public static final int F0 = 13;
  public static final int F1 = 4;
  public static final int F3 = 7;
  public static final int F4 = 7;
  public static final int F6 = 0;
  public static final int F7 = 52;
  public static final int G = 3;
  public static final int G0 = 14;
  public static final int G1 = 5;
  public static final int G3 = 8;
  public static final int G4 = 8;
  public static final int G6 = 1;
  public static final int G7 = 53;
  public static final int H = 4;
  public static final int H0 = 15;
  public static final int H1 = 6;
  public static final int H3 = 9;
  public static final int H4 = 9;
  public static final int H6 = 2;
  public static final int H7 = 54;
  public static final int I = 5;
  public static final int I0 = 16;
  public static final int I1 = 7;
  public static final int I4 = 10;
  public static final int I6 = 3;
  public static final int I7 = 57;
  public static final int J = 6;
  public static final int J0 = 17;
  public static final int J1 = 8;
  public static final int J3 = 0;
  public static final int J6 = 4;
  public static final int J7 = 58;
  public static final int K0 = 18;
  public static final int K1 = 9;
  public static final int K3 = 1;
  public static final int K6 = 5;
  public static final int K7 = 59;
  public static final int L = 1;
  public static final int L0 = 19;
  public static final int L1 = 10;
  public static final int L3 = 2;
  public static final int L6 = 6;
  public static final int L7 = 60;
  public static final int M = 2;
  public static final int M0 = 20;
  public static final int M1 = 11;
  public static final int M3 = 3;
  public static final int M6 = 7;
  public static final int M7 = 61;
  public static final int N = 3;
  public static final int N0 = 21;
  public static final int N1 = 12;
  public static final int N3 = 4;
  public static final int N6 = 8;
  public static final int N7 = 62;
  public static final int O = 4;
  public static final int O0 = 22;
  public static final int O1 = 13;
  public static final int O3 = 5;
  public static final int O5 = 0;
  public static final int O6 = 9;
  public static final int O7 = 63;
  public static final int P = 5;
  public static final int P0 = 23;
  public static final int P1 = 14;
  public static final int P2 = 0;
  public static final int P3 = 6;
  public static final int P5 = 1;
  public static final int P6 = 10;
  /**
   * 64 is the largest position among all the constants. E6 has exactly 65 entries, so 64 is its
   * last slot; in a 29-entry array such as a, it would run past the end.
   */
  public static final int P7 = 64;
  public static final int Q = 6;
  public static final int Q0 = 24;
  public static final int Q1 = 15;
  public static final int Q3 = 10;
  public static final int Q5 = 2;
  public static final int Q6 = 11;
  public static final int R = 7;
  public static final int R0 = 25;
  public static final int R1 = 16;
  public static final int R2 = 0;
  public static final int R3 = 11;
  public static final int R4 = 0;
  public static final int R5 = 3;
  public static final int R6 = 12;
  public static final int R7 = 0;
  public static final int S = 8;
  public static final int S0 = 26;
  public static final int S1 = 17;
  public static final int S2 = 1;
  public static final int S5 = 4;
  public static final int S6 = 13;
  public static final int S7 = 1;
  public static final int T0 = 27;
  public static final int T1 = 18;
  public static final int T2 = 2;
  public static final int T3 = 0;
  public static final int T5 = 5;
  public static final int T6 = 14;
  public static final int T7 = 2;
  public static final int U0 = 28;
  public static final int U1 = 19;
  public static final int U2 = 3;
  public static final int U3 = 1;
  public static final int U5 = 6;
  public static final int U6 = 15;
  public static final int V = 0;
  public static final int V0 = 29;
  public static final int V2 = 4;
  public static final int V5 = 7;
  public static final int V6 = 16;
  public static final int W0 = 30;
  public static final int W1 = 0;
  public static final int W2 = 5;
  public static final int W3 = 0;
  public static final int W5 = 8;
  public static final int W6 = 17;
  public static final int X = 0;
  public static final int X0 = 31;
  public static final int X1 = 1;
  public static final int X2 = 6;
  public static final int X3 = 1;
  public static final int X4 = 0;
  public static final int X5 = 9;
  public static final int X6 = 18;
  public static final int Y = 1;
  public static final int Y0 = 32;
  public static final int Y2 = 7;
  public static final int Y5 = 10;
  public static final int Y6 = 19;
  public static final int Z = 2;
  public static final int Z0 = 33;
  public static final int Z2 = 8;
  public static final int Z3 = 0;
  public static final int Z5 = 11;
  public static final int Z6 = 20;
  public static final int a0 = 3;
  public static final int a1 = 34;
  public static final int a3 = 9;
  public static final int a4 = 1;
  public static final int a5 = 0;
  public static final int a6 = 12;
  public static final int a7 = 21;
  public static final int b0 = 4;
  public static final int b1 = 35;
  public static final int b3 = 10;
  public static final int b5 = 1;
  public static final int b6 = 13;
  public static final int b7 = 22;
  public static final int c0 = 5;
  public static final int c1 = 36;
  public static final int c3 = 11;
  public static final int c4 = 0;
  public static final int c5 = 2;
  public static final int c6 = 14;
  public static final int c7 = 23;
  public static final int d0 = 6;
  public static final int d1 = 37;
  public static final int d3 = 12;
  public static final int d4 = 1;
  public static final int d5 = 3;
  public static final int d6 = 15;
  public static final int d7 = 24;
  public static final int e0 = 7;
  public static final int e1 = 39;
  public static final int e3 = 13;
  public static final int e4 = 2;
  public static final int e5 = 4;
  public static final int e6 = 16;
  public static final int e7 = 25;
  public static final int f0 = 8;
  public static final int f1 = 40;
  public static final int f3 = 14;
  public static final int f5 = 5;
  public static final int f6 = 17;
  public static final int f7 = 26;
  public static final int g0 = 9;
  public static final int g1 = 41;
  public static final int g3 = 15;
  public static final int g4 = 0;
  public static final int g5 = 6;
  public static final int g6 = 18;
  public static final int g7 = 27;
  public static final int h0 = 10;
  public static final int h3 = 16;
  public static final int h4 = 1;
  public static final int h5 = 7;
  public static final int h6 = 19;
  public static final int h7 = 28;
  public static final int i0 = 11;
  public static final int i1 = 0;
  public static final int i3 = 19;
  public static final int i4 = 2;
  public static final int i5 = 8;
  public static final int i6 = 20;
  public static final int i7 = 29;
  public static final int j0 = 12;
  public static final int j1 = 1;
  public static final int j3 = 20;
  public static final int j5 = 9;
  public static final int j6 = 21;
  public static final int j7 = 30;
  public static final int k0 = 13;
  public static final int k1 = 2;
  public static final int k2 = 0;
  public static final int k6 = 22;
  public static final int k7 = 31;
  public static final int l = 0;
  public static final int l0 = 14;
  public static final int l1 = 3;
  public static final int l2 = 1;
  public static final int l3 = 0;
  public static final int l4 = 0;
  public static final int l5 = 0;
  public static final int l6 = 23;
  public static final int l7 = 32;
  public static final int m = 1;
  public static final int m0 = 15;
  public static final int m1 = 4;
  public static final int m3 = 1;
  public static final int m4 = 1;
  public static final int m5 = 1;
  public static final int m6 = 24;
  public static final int m7 = 33;
  public static final int n = 2;
  public static final int n0 = 16;
  public static final int n1 = 5;
  public static final int n3 = 2;
  public static final int n4 = 2;
  public static final int n5 = 2;
  public static final int n6 = 25;
  public static final int n7 = 34;
  public static final int o = 3;
  public static final int o1 = 6;
  public static final int o2 = 0;
  public static final int o5 = 3;
  public static final int o7 = 35;
  public static final int p = 4;
  public static final int p3 = 1;
  public static final int p5 = 4;
  public static final int p6 = 0;
  public static final int p7 = 36;
  public static final int q = 5;
  public static final int q0 = 3;
  public static final int q1 = 0;
  public static final int q2 = 0;
  public static final int q3 = 2;
  public static final int q5 = 5;
  public static final int q6 = 1;
  public static final int q7 = 37;
  public static final int r = 6;
  public static final int r1 = 1;
  public static final int r2 = 1;
  public static final int r3 = 3;
  public static final int r5 = 6;
  public static final int r6 = 2;
  public static final int r7 = 38;
  public static final int s = 7;
  public static final int s0 = 0;
  public static final int s1 = 2;
  public static final int s3 = 4;
  public static final int s5 = 9;
  public static final int s6 = 3;
  public static final int s7 = 39;
  public static final int t0 = 1;
  public static final int t3 = 6;
  public static final int t5 = 10;
  public static final int t6 = 4;
  public static final int t7 = 40;
  public static final int u0 = 2;
  public static final int u1 = 0;
  public static final int u3 = 7;
  public static final int u6 = 5;
  public static final int u7 = 41;
  public static final int v = 0;
  public static final int v0 = 3;
  public static final int v1 = 1;
  public static final int v2 = 0;
  public static final int v3 = 8;
  public static final int v6 = 6;
  public static final int v7 = 42;
  public static final int w = 1;
  public static final int w0 = 4;
  public static final int w2 = 1;
  public static final int w3 = 9;
  public static final int w6 = 7;
  public static final int w7 = 43;
  public static final int x0 = 5;
  public static final int x1 = 0;
  public static final int x2 = 2;
  public static final int x5 = 0;
  public static final int x6 = 8;
  public static final int x7 = 44;
  public static final int y0 = 6;
  public static final int y1 = 1;
  public static final int y3 = 0;
  public static final int y4 = 0;
  public static final int y5 = 1;
  public static final int y6 = 9;
  public static final int y7 = 45;
  public static final int z0 = 7;
  public static final int z1 = 2;
  public static final int z3 = 1;
  public static final int z4 = 1;
  public static final int z5 = 2;
  public static final int z6 = 10;
  public static final int z7 = 46;
  /**
   * Each array field is final with no initializer, so Java requires the static block to assign it
   * exactly once. Final fixes only the reference: every reader shares the same array object and
   * sees the same entries.
   */
  public static final int[] A;
  public static final int[] A1;
  public static final int[] A2;
  public static final int[] B;
  public static final int[] B2;
  public static final int[] C;
  public static final int[] C2;
  public static final int[] C6;
  public static final int[] D2;
  public static final int[] E2;
  public static final int[] E6;
  public static final int[] F2;
  public static final int[] F5;
  public static final int[] G2;
  public static final int[] G5;
  public static final int[] H2;
  public static final int[] H5;
  public static final int[] I2;
  public static final int[] I3;
  public static final int[] I5;
  public static final int[] J2;
  public static final int[] J4;
  public static final int[] J5;
  public static final int[] K;
  public static final int[] K2;
  public static final int[] K4;
  public static final int[] K5;
  public static final int[] L2;
  public static final int[] L4;
  public static final int[] L5;
  public static final int[] M2;
  public static final int[] M4;
  public static final int[] M5;
  public static final int[] N2;
  public static final int[] N4;
  public static final int[] N5;
  public static final int[] O2;
  public static final int[] O4;
  public static final int[] P4;
  public static final int[] Q2;
  public static final int[] Q4;
  public static final int[] Q7;
  public static final int[] S3;
  public static final int[] S4;
  public static final int[] T;
  public static final int[] T4;
  public static final int[] U;
  public static final int[] U4;
  public static final int[] U7;
  public static final int[] V1;
  public static final int[] V3;
  public static final int[] V4;
  public static final int[] V7;
  public static final int[] W;
  public static final int[] W4;
  public static final int[] W7;
  public static final int[] X7;
  public static final int[] Y1;
  public static final int[] Y3;
  public static final int[] Y4;
  public static final int[] Y7;
  public static final int[] Z1;
  public static final int[] Z4;
  public static final int[] Z7;
  public static final int[] a;
  public static final int[] a2;
  public static final int[] a8;
  public static final int[] b;
  public static final int[] b2;
  public static final int[] b4;
  public static final int[] b8;
  public static final int[] c;
  public static final int[] c2;
  public static final int[] c8;
  public static final int[] d;
  public static final int[] d2;
  public static final int[] e;
  public static final int[] e2;
  public static final int[] f;
  public static final int[] f2;
  public static final int[] f4;
  public static final int[] g;
  public static final int[] g2;
  public static final int[] h;
  public static final int[] h1;
  public static final int[] h2;
  public static final int[] i;
  public static final int[] i2;
  public static final int[] j;
  public static final int[] j2;
  public static final int[] j4;
  public static final int[] k;
  public static final int[] k3;
  public static final int[] k4;
  public static final int[] k5;
  public static final int[] m2;
  public static final int[] n2;
  public static final int[] o0;
  public static final int[] o3;
  public static final int[] o4;
  public static final int[] o6;
  public static final int[] p0;
  public static final int[] p1;
  public static final int[] p2;
  public static final int[] p4;
  public static final int[] q4;
  public static final int[] r0;
  public static final int[] r4;
  public static final int[] s2;
  public static final int[] s4;
  public static final int[] t;
  public static final int[] t1;
  public static final int[] t2;
  public static final int[] t4;
  public static final int[] u;
  public static final int[] u2;
  public static final int[] u4;
  public static final int[] u5;
  public static final int[] v4;
  public static final int[] v5;
  public static final int[] w1;
  public static final int[] w4;
  public static final int[] w5;
  public static final int[] x;
  public static final int[] x3;
  public static final int[] x4;
  public static final int[] y;
  public static final int[] y2;
  public static final int[] z;
  public static final int[] z2;
  
  /**
   * Runs once when the class is first initialized, before outside code can read any of these
   * fields, and assigns every array field. The order of the assignments has no effect, because no
   * array is built from another.
   */
  static
  {
    // 29 entries, so valid positions are 0 through 28: 2130968643 sits at position 0 and
    // 2130969568 at position 28.
    a = new int[] { 2130968643, 2130968650, 2130968651, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817,
        2130968818, 2130968857, 2130968878, 2130968879, 2130968904, 2130968994, 2130969001, 2130969007,
        2130969008, 2130969011, 2130969028, 2130969046, 2130969163, 2130969269, 2130969322, 2130969329,
        2130969330, 2130969445, 2130969449, 2130969556, 2130969568 };
    // A single entry, so 0 is its only valid position. c, U, o0, n2, O2, O4, Q4, V4, W4, I5, J5,
    // L5, C6 and b8 follow the same rule.
    b = new int[] { 16842931 };
    c = new int[] { 16843071 };
    // Empty: a lookup with it yields no values, and no position constant, not even 0, is in range
    // for it.
    d = new int[0];
    // Shares its first two entries, 2130968643 and 2130968650, with a, at positions 0 and 1 in
    // both. At position 2, e has 2130968775 while a has 2130968651, so from there on the same
    // position reads different identifiers in the two arrays.
    e = new int[] { 2130968643, 2130968650, 2130968775, 2130968994, 2130969449, 2130969568 };
    f = new int[] { 2130968926, 2130969034 };
    // 16842994 is at position 0 and the seven larger values follow at 1 through 7. Every array
    // here keeps ascending order, so a value inserted anywhere shifts the position of every entry
    // after it, and any position constant used with that array must move too.
    g = new int[] { 16842994, 2130968700, 2130968701, 2130969152, 2130969153, 2130969264, 2130969403, 2130969405 };
    // Same six values in the same order as H5. The two are separate array objects, but a position
    // valid for one reads the same identifier in the other.
    h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    i = new int[] { 16842960, 16843161 };
    j = new int[] { 16843161, 16843849, 16843850, 16843851 };
    // 2130968904 is at position 3 here but at position 1 in T and in i2. A position is meaningful
    // only with the array it was chosen for.
    k = new int[] { 16842964, 16843919, 16844096, 2130968904, 2130968927, 2130969142, 2130969143, 2130969439 };
    t = new int[] { 2130969433, 2130969434, 2130969436, 2130969437 };
    u = new int[] { 2130969139, 2130969140 };
    x = new int[] { 16843033, 2130969423, 2130969554, 2130969555 };
    y = new int[] { 16843074, 2130969550, 2130969551, 2130969552 };
    z = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    // 21 entries, positions 0 to 20. Its first entry, 16842804, is also the first entry of z, r0,
    // f4, Q7 and V7.
    A = new int[] { 16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968887, 2130968888,
        2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968951, 2130968973,
        2130968982, 2130969068, 2130969145, 2130969492, 2130969526 };
    // The largest group, with 127 entries, so positions 0 to 126 are valid; even the largest
    // position constant, 64, lands near its middle. Gaps in the runs, such as 2130968592 being
    // absent between 2130968591 and 2130968594, mean each later value sits one slot earlier than a
    // plain count from the start value would give.
    B = new int[] { 16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
        2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
        2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
        2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
        2130968611, 2130968612, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968636,
        2130968676, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968702, 2130968703,
        2130968725, 2130968734, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788,
        2130968789, 2130968796, 2130968797, 2130968803, 2130968828, 2130968875, 2130968876, 2130968877,
        2130968880, 2130968882, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130969007,
        2130969022, 2130969148, 2130969149, 2130969150, 2130969151, 2130969154, 2130969155, 2130969156,
        2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969295, 2130969296,
        2130969297, 2130969321, 2130969323, 2130969337, 2130969339, 2130969340, 2130969341, 2130969363,
        2130969364, 2130969365, 2130969366, 2130969415, 2130969416, 2130969458, 2130969503, 2130969505,
        2130969506, 2130969507, 2130969509, 2130969510, 2130969511, 2130969512, 2130969520, 2130969521,
        2130969570, 2130969571, 2130969572, 2130969573, 2130969604, 2130969618, 2130969619, 2130969620,
        2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627 };
    // Seven entries, positions 0 to 6.
    C = new int[] { 2130968644, 2130968654, 2130968656, 2130969009, 2130969196, 2130969276, 2130969603 };
    // Nine entries, one smaller identifier at position 0 followed by eight larger ones at 1 to 8.
    K = new int[] { 16843065, 2130968999, 2130969029, 2130969225, 2130969396, 2130969398, 2130969580, 2130969583,
        2130969585 };
    // 11 entries, ending with the run 2130969288, 2130969290, 2130969291 at positions 8 to 10. W
    // holds the same run at 12 to 14 and B2 at 0 to 2, so shared values sit at different positions
    // in each array.
    T = new int[] { 2130968652, 2130968904, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130969002,
        2130969288, 2130969290, 2130969291 };
    U = new int[] { 2130969041 };
    // 18 entries, positions 0 to 17. Its last two values, 2130969370 and 2130969373, make up the
    // whole of Y3 and also appear in m2, Q2, r0, I3, K4, k5 and E6.
    W = new int[] { 16843039, 16843840, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
        2130968669, 2130968670, 2130968671, 2130968988, 2130969288, 2130969290, 2130969291, 2130969294,
        2130969370, 2130969373 };
    o0 = new int[] { 2130968621 };
    // 13 entries. It shares 2130968819, 2130968820, 2130968822, 2130968823 and 2130968825 with k5
    // at positions 8 to 12. k5 also holds 2130968821 and 2130968824, so there the same five values
    // are at positions 0, 1, 3, 4 and 6.
    p0 = new int[] { 16843071, 16843072, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712,
        2130968819, 2130968820, 2130968822, 2130968823, 2130968825 };
    // 42 entries, positions 0 to 41. The seven smaller identifiers fill positions 0 to 6 and the
    // larger ones start at position 7.
    r0 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968728, 2130968729,
        2130968732, 2130968733, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741,
        2130968742, 2130968743, 2130968744, 2130968745, 2130968750, 2130968751, 2130968752, 2130968754,
        2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968916,
        2130969000, 2130969012, 2130969016, 2130969352, 2130969370, 2130969373, 2130969400, 2130969522,
        2130969531 };
    // Seven entries. k3 holds 2130968726, 2130969367 and 2130969407; the last two are also here,
    // at positions 4 and 6, but at positions 1 and 2 in k3.
    h1 = new int[] { 2130968727, 2130968746, 2130968747, 2130968748, 2130969367, 2130969406, 2130969407 };
    p1 = new int[] { 2130969030, 2130969032, 2130969033 };
    t1 = new int[] { 2130968764, 2130968767 };
    w1 = new int[] { 2130968765, 2130969188, 2130969368 };
    // 20 entries, positions 0 to 19, all from the larger range of identifiers, so its first entry,
    // 2130968779, is at position 0.
    A1 = new int[] { 2130968779, 2130968780, 2130968826, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933,
        2130968934, 2130968935, 2130968938, 2130968984, 2130969199, 2130969358, 2130969360, 2130969440,
        2130969556, 2130969558, 2130969559, 2130969569 };
    V1 = new int[] { 2130969077, 2130969078 };
    Y1 = new int[] { 16843173, 16843551, 2130968622 };
    Z1 = new int[] { 16843015, 2130968698, 2130968704, 2130968705 };
    // a2, b2, d2 and H2 share a long run of consecutive values, but each has different entries
    // before and inside it. H2 lacks 2130969113, and d2 lacks 2130969097 and 2130969120, so a
    // position into one of these arrays cannot be carried over to another.
    a2 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626,
        2130968658, 2130968659, 2130968660, 2130968724, 2130968808, 2130968809, 2130968886, 2130968953,
        2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
        2130968962, 2130968963, 2130968964, 2130968965, 2130968967, 2130968968, 2130968969, 2130968970,
        2130968971, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
        2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
        2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
        2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
        2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
        2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126,
        2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
        2130969137, 2130969141, 2130969258, 2130969259, 2130969303, 2130969310, 2130969315, 2130969331,
        2130969332, 2130969333, 2130969588, 2130969590, 2130969592, 2130969609 };
    // 16842972 is at position 6 here but at position 2 in a2, because 16842965 to 16842969 fill
    // positions 1 to 5. It also holds 2130969071 and 2130969138, which a2 lacks.
    b2 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968658, 2130968659, 2130968660,
        2130968724, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968805, 2130968808,
        2130968809, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959,
        2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968967, 2130968968,
        2130968969, 2130968970, 2130968971, 2130969071, 2130969079, 2130969080, 2130969081, 2130969082,
        2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
        2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
        2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
        2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
        2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
        2130969123, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
        2130969132, 2130969133, 2130969134, 2130969137, 2130969138, 2130969141 };
    c2 = new int[] { 2130968811, 2130969314 };
    // 16843189 and 16843190 come right after 16843072. a2 has 16843551 at position 13 and d2 has
    // it at position 15, so from there on each shared value sits two positions later here.
    d2 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968576, 2130968625, 2130968626, 2130968658, 2130968659, 2130968660, 2130968724, 2130968808,
        2130968809, 2130968873, 2130968886, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
        2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
        2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969079, 2130969080, 2130969081,
        2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
        2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098,
        2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
        2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
        2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969121, 2130969122, 2130969123,
        2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
        2130969133, 2130969134, 2130969137, 2130969141, 2130969258, 2130969259, 2130969303, 2130969310,
        2130969315, 2130969333, 2130969590, 2130969592 };
    e2 = new int[] { 2130969064, 2130969438 };
    // Seven entries. 16842931 at position 0 is also the only entry of b and the first entry of J2.
    f2 = new int[] { 16842931, 2130969074, 2130969075, 2130969076, 2130969125, 2130969135, 2130969136 };
    // 11 entries. 2130968857 falls in a gap, so 2130968858 is at position 7 rather than 8.
    g2 = new int[] { 2130968634, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968858,
        2130968859, 2130968860, 2130969222 };
    h2 = new int[] { 2130968632, 2130968633, 2130968657, 2130968782, 2130968891, 2130968987, 2130969414, 2130969538 };
    i2 = new int[] { 2130968778, 2130968904, 2130968936, 2130969000, 2130969400, 2130969404 };
    j2 = new int[] { 2130968661, 2130968662 };
    // 17 entries, starting with 16842766, as o4, u5 and E6 do. p4 holds the same value at position
    // 1, after 16842754.
    m2 = new int[] { 16842766, 2130968652, 2130968653, 2130968675, 2130968904, 2130968916, 2130968944, 2130968945,
        2130969000, 2130969010, 2130969198, 2130969328, 2130969352, 2130969370, 2130969373, 2130969400,
        2130969600 };
    n2 = new int[] { 2130968661 };
    p2 = new int[] { 2130969055, 2130969146 };
    // Seven consecutive values, 2130968974 at position 0 through 2130968980 at position 6, so each
    // position is the value's offset from the first.
    s2 = new int[] { 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980 };
    // Ten entries: five smaller identifiers at positions 0 to 4, then five larger ones.
    t2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968972, 2130968981, 2130968982, 2130968983,
        2130969597 };
    u2 = new int[] { 16843017, 16843264, 2130968985 };
    // 12 entries, all from the smaller identifier range; 16844048 to 16844051 fill positions 8 to
    // 11.
    y2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051 };
    z2 = new int[] { 16843173, 16844052 };
    // 14 entries, positions 0 to 13.
    A2 = new int[] { 2130968624, 2130968672, 2130968692, 2130968827, 2130968847, 2130969023, 2130969024, 2130969025,
        2130969026, 2130969286, 2130969354, 2130969355, 2130969356, 2130969611 };
    // Four entries. The first three repeat the run at the end of T.
    B2 = new int[] { 2130969288, 2130969290, 2130969291, 2130969294 };
    // 19 entries. W7 holds its entries from position 1 to 11 at positions 0 to 10, one place
    // earlier.
    C2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968850, 2130968986, 2130969258, 2130969260, 2130969588, 2130969590,
        2130969592 };
    // D2 and F2 both hold 21 entries and match through position 15. From position 16, D2 has
    // 2130969613 to 2130969617 while F2 has 2130969612 to 2130969616, so each of positions 16 to
    // 20 reads values one apart.
    D2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968850, 2130968986, 2130969258, 2130969260, 2130969590, 2130969592, 2130969613,
        2130969614, 2130969615, 2130969616, 2130969617 };
    // 12 entries, positions 0 to 11.
    E2 = new int[] { 2130968850, 2130968886, 2130968986, 2130969062, 2130969260, 2130969303, 2130969305, 2130969306,
        2130969307, 2130969308, 2130969408, 2130969590 };
    F2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968850, 2130968986, 2130969258, 2130969260, 2130969590, 2130969592, 2130969612,
        2130969613, 2130969614, 2130969615, 2130969616 };
    // 13 entries, positions 0 to 12.
    G2 = new int[] { 2130968986, 2130969260, 2130969261, 2130969262, 2130969278, 2130969280, 2130969281, 2130969594,
        2130969595, 2130969596, 2130969606, 2130969607, 2130969608 };
    // Ends with 2130969197, 2130969201, 2130969224 and 2130969228, which none of a2, b2 or d2
    // hold. The arrays share a long middle but differ at their ends as well as inside.
    H2 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968658, 2130968659, 2130968660, 2130968724, 2130968808, 2130968809, 2130969079, 2130969080,
        2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
        2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
        2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
        2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
        2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
        2130969122, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
        2130969131, 2130969132, 2130969133, 2130969134, 2130969137, 2130969141, 2130969197, 2130969201,
        2130969224, 2130969228 };
    // Nine entries: five smaller identifiers at 0 to 4, then four larger ones.
    I2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968879, 2130968881, 2130969219, 2130969399 };
    J2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    K2 = new int[] { 2130969027, 2130969031 };
    L2 = new int[] { 16843436, 16843437 };
    // Four consecutive values, 2130968645 to 2130968648, at positions 0 to 3.
    M2 = new int[] { 2130968645, 2130968646, 2130968647, 2130968648 };
    // Five consecutive values at positions 0 to 4.
    N2 = new int[] { 2130969165, 2130969166, 2130969167, 2130969168, 2130969169 };
    // One entry, 16843296, which Y4 holds at position 2.
    O2 = new int[] { 16843296 };
    // 21 entries. 16843191 to 16843194 fill positions 1 to 4, the same four values x3 holds at
    // positions 0 to 3.
    Q2 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968835,
        2130968904, 2130969011, 2130969013, 2130969014, 2130969015, 2130969017, 2130969018, 2130969352,
        2130969370, 2130969373, 2130969441, 2130969442 };
    k3 = new int[] { 2130968726, 2130969367, 2130969407 };
    // Ten entries, positions 0 to 9.
    o3 = new int[] { 16843277, 2130968863, 2130968864, 2130968865, 2130968866, 2130969274, 2130969338, 2130969628,
        2130969629, 2130969630 };
    x3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969039, 2130969048, 2130969049, 2130969056,
        2130969057, 2130969061 };
    // 12 entries. The pair 2130969441 and 2130969442 sits last, at positions 10 and 11, as it does
    // at the end of Q2 and k5.
    I3 = new int[] { 16843237, 2130968709, 2130968728, 2130968730, 2130968731, 2130968732, 2130969352, 2130969370,
        2130969373, 2130969435, 2130969441, 2130969442 };
    // S3 and V3 hold the same two values in the same order, so positions 0 and 1 read alike in
    // both.
    S3 = new int[] { 2130968704, 2130969601 };
    V3 = new int[] { 2130968704, 2130969601 };
    Y3 = new int[] { 2130969370, 2130969373 };
    // b4 and f4 differ only at position 0; positions 1 and 2 read 16844159 and 2130969145 in both.
    b4 = new int[] { 16843958, 16844159, 2130969145 };
    f4 = new int[] { 16842804, 16844159, 2130969145 };
    j4 = new int[] { 2130968766, 2130969063 };
    k4 = new int[] { 2130969268, 2130969446, 2130969557 };
    // o4 has six entries. p4 holds all six but with others between them, so the positions differ.
    o4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    p4 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968623, 2130968812,
        2130969017, 2130969018, 2130969277, 2130969397, 2130969575 };
    // Nine entries, with six consecutive smaller identifiers at positions 1 to 6.
    q4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969327, 2130969443 };
    // Six consecutive values, 2130969229 to 2130969234, at positions 0 to 5.
    r4 = new int[] { 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234 };
    // Ten entries, positions 0 to 9.
    s4 = new int[] { 2130968625, 2130968626, 2130968886, 2130969257, 2130969259, 2130969303, 2130969331, 2130969332,
        2130969333, 2130969590 };
    t4 = new int[] { 2130969279, 2130969282 };
    u4 = new int[] { 2130968629, 2130968849, 2130969071, 2130969235, 2130969258, 2130969401 };
    v4 = new int[] { 2130968867, 2130969072 };
    w4 = new int[] { 2130969489, 2130969490, 2130969491 };
    // 11 entries, positions 0 to 10.
    x4 = new int[] { 2130968652, 2130968904, 2130969038, 2130969043, 2130969044, 2130969047, 2130969059, 2130969060,
        2130969061, 2130969067, 2130969220 };
    J4 = new int[] { 2130968993, 2130969221 };
    // 23 entries. 2130968993 is at position 4 here and also at position 0 in J4.
    K4 = new int[] { 16842964, 16842973, 16843039, 2130968904, 2130968993, 2130969038, 2130969040, 2130969042,
        2130969043, 2130969044, 2130969045, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
        2130969053, 2130969054, 2130969058, 2130969061, 2130969220, 2130969370, 2130969373 };
    L4 = new int[] { 2130968763, 2130969487 };
    // 19 entries. Five consecutive values, 2130969418 to 2130969422, fill positions 11 to 15.
    M4 = new int[] { 2130968635, 2130968883, 2130968884, 2130968885, 2130969144, 2130969193, 2130969200, 2130969263,
        2130969272, 2130969284, 2130969353, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
        2130969576, 2130969577, 2130969578 };
    N4 = new int[] { 16843126, 16843465, 2130969285 };
    O4 = new int[] { 2130969432 };
    P4 = new int[] { 16842972, 16843551, 2130969113, 2130969258, 2130969609 };
    Q4 = new int[] { 2130969188 };
    S4 = new int[] { 2130969226, 2130969602 };
    T4 = new int[] { 2130969287, 2130969293 };
    // 12 entries, three smaller identifiers first.
    U4 = new int[] { 16842948, 16842987, 16842993, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950,
        2130969073, 2130969351, 2130969413, 2130969424 };
    V4 = new int[] { 2130969035 };
    W4 = new int[] { 2130968668 };
    // 17 entries, positions 0 to 16.
    Y4 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968768, 2130968804, 2130968869, 2130968989,
        2130969019, 2130969070, 2130969334, 2130969335, 2130969361, 2130969362, 2130969444, 2130969453,
        2130969610 };
    // Ten entries. 2130968835 is absent, so 2130968836 is at position 5 rather than 6.
    Z4 = new int[] { 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968836, 2130968837, 2130968838,
        2130968839, 2130968840 };
    k5 = new int[] { 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130969370,
        2130969373, 2130969441, 2130969442 };
    // 22 entries, positions 0 to 21.
    u5 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130968991, 2130968992, 2130969065, 2130969066,
        2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969547, 2130969548, 2130969549,
        2130969553, 2130969580, 2130969581, 2130969582, 2130969584 };
    v5 = new int[] { 2130969410, 2130969411, 2130969412 };
    // Eight entries, positions 0 to 7.
    w5 = new int[] { 16843039, 2130968614, 2130968627, 2130968649, 2130968652, 2130968653, 2130968904, 2130969194 };
    F5 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969322 };
    G5 = new int[] { 16842960, 2130968810 };
    // Repeats h exactly. See h for how the two relate.
    H5 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    I5 = new int[] { 16843161 };
    J5 = new int[] { 2130968870 };
    // 14 entries. Three smaller identifiers fill positions 0 to 2.
    K5 = new int[] { 16843044, 16843045, 16843074, 2130969402, 2130969417, 2130969456, 2130969457, 2130969459,
        2130969544, 2130969545, 2130969546, 2130969579, 2130969586, 2130969587 };
    // One entry, 2130969601, which is also position 1 of S3 and V3.
    L5 = new int[] { 2130969601 };
    M5 = new int[] { 16842754, 16842994, 16843087 };
    // 26 entries running from 2130969460 to 2130969486 without 2130969483. Positions 0 to 22 are
    // the first 23 values, and 2130969484 is at position 23.
    N5 = new int[] { 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467,
        2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
        2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969484,
        2130969485, 2130969486 };
    // 16 entries. The smaller identifiers fill positions 0 to 11 and four larger ones follow.
    o6 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130968973, 2130968982, 2130969492, 2130969526 };
    C6 = new int[] { 2130969524 };
    // 65 entries, positions 0 to 64. Its last entry, 2130969452, is the one reached by the largest
    // position constant in the class.
    E6 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968681, 2130968682, 2130968683, 2130968684,
        2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968841,
        2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968908, 2130968909, 2130968910,
        2130968911, 2130968912, 2130968913, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922,
        2130968923, 2130968924, 2130968928, 2130968995, 2130968996, 2130968997, 2130968998, 2130969003,
        2130969004, 2130969005, 2130969006, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
        2130969311, 2130969312, 2130969313, 2130969324, 2130969325, 2130969326, 2130969370, 2130969373,
        2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969450, 2130969451, 2130969452 };
    Q7 = new int[] { 16842804, 2130968914, 2130968915 };
    // 30 entries, positions 0 to 29.
    U7 = new int[] { 16842927, 16843072, 2130968699, 2130968776, 2130968777, 2130968813, 2130968814, 2130968815,
        2130968816, 2130968817, 2130968818, 2130969163, 2130969164, 2130969195, 2130969220, 2130969266,
        2130969267, 2130969322, 2130969445, 2130969447, 2130969448, 2130969556, 2130969560, 2130969561,
        2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567 };
    V7 = new int[] { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652 };
    // 12 entries. Position n here equals position n + 1 of C2 for n from 0 to 10; its last entry,
    // 2130969588, is position 17 in C2.
    W7 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969588 };
    // 11 entries. 16842960 at position 0 is also first in i, G5 and c8.
    X7 = new int[] { 16842960, 2130968642, 2130968806, 2130968807, 2130968900, 2130969072, 2130969255, 2130969303,
        2130969425, 2130969589, 2130969591 };
    // Five entries. 2130968810 at position 0 is also position 1 of G5.
    Y7 = new int[] { 2130968810, 2130969347, 2130969348, 2130969349, 2130969350 };
    // Five entries, starting with 16842752, the smallest value in any array here.
    Z7 = new int[] { 16842752, 16842970, 2130969289, 2130969292, 2130969536 };
    a8 = new int[] { 16842964, 2130968652, 2130968653 };
    // One entry, 16842948, which is also position 0 of a2, b2, d2, H2 and U4.
    b8 = new int[] { 16842948 };
    // Three entries, positions 0 to 2.
    c8 = new int[] { 16842960, 16842994, 16842995 };
  }
  
  /**
   * Private, so no code outside the class can instantiate it; all access goes through the static
   * fields.
   */
  private R$styleable() {}
}
