/*
 * Holds four optional sub-message fields and records which ones were set in the bit mask zziq: 1
 * for zzlu, 2 for zzlv, 4 for zzlw and 8 for zzlx. Values are written only through the builder
 * a_2, which routes to the static access$ helpers. Readers test bits with b(), d() and f(), and
 * read with a(), c() and e(), which fall back to a default when a field is unset. The single
 * default instance zzly, built in the static block, seeds every builder.
 */
package com.google.android.gms.internal.e;

public final class bq extends ds<bq, bq.a_2> implements fd {
  private static final bq zzly;
  /**
   * Created lazily in case 5 of a(int); the second null check inside the lock on bq.class stops
   * two threads from each creating one.
   */
  private static volatile fl<bq> zziv;
  public int zziq;
  private ar zzlu;
  public be zzlx;
  private cb zzlv;
  private bk zzlw;

  private bq() {}

  static void access$000(bq message, ar.a_2 builder) {
    message.zzlu = (ar) builder.j();
    message.zziq |= 1;
  }

  /**
   * The null check runs before any write, so a failed call leaves zzlx and bit 8 unchanged;
   * setting cb and then be gives zziq = 2 | 8 = 10.
   */
  static void access$100(bq message, be value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.zzlx = value;
    message.zziq |= 8;
  }

  static void access$200(bq message, bk value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.zzlw = value;
    message.zziq |= 4;
  }

  static void access$300(bq message, cb value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.zzlv = value;
    message.zziq |= 2;
  }

  /**
   * Each setter calls h() before writing to the message held in this.a, and returns the builder
   * for chaining.
   */
  public static final class a_2 extends ds.a_2<bq, a_2> implements fd {
    a_2(byte b) {
      this();
    }

    private a_2() {
      super(bq.zzly);
    }

    public final a_2 a(ar.a_2 builder) {
      h();
      bq.access$000((bq) this.a, builder);
      return this;
    }

    public final a_2 a(be value) {
      h();
      bq.access$100((bq) this.a, value);
      return this;
    }

    public final a_2 a(bk value) {
      h();
      bq.access$200((bq) this.a, value);
      return this;
    }

    public final a_2 a(cb value) {
      h();
      bq.access$300((bq) this.a, value);
      return this;
    }
  }

  public final ar a() {
    ar appInfo = this.zzlu;
    return appInfo == null ? ar.d() : appInfo;
  }

  static {
    bq message = new bq();
    zzly = message;
    a(bq.class, message);
  }

  /**
   * Through br, ds.d.e maps to case 2, so each call returns a new a_2 over zzly.
   */
  public static a_2 g() {
    return (a_2) ((ds.a_2) zzly.a(ds.d.e));
  }

  @Override
  protected final Object a(int i) {
    // A code that br left at 0 falls to default and throws UnsupportedOperationException.
    switch (br.a[i - 1]) {
      case 1:
        return new bq();
      case 2:
        return new a_2((byte) 0);
      case 3:
        Object[] objects = {"", "", "", "", ""};
        String info = "";
        ds defaultInstance = zzly;
        return a(defaultInstance, info, objects);
      case 4:
        return zzly;
      case 5:
        fl<bq> parser = zziv;
        if (parser == null) {
          synchronized (bq.class) {
            parser = zziv;
            if (parser == null) {
              parser = new ds.b_2<>(zzly);
              zziv = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final boolean b() {
    return (this.zziq & 2) == 2;
  }

  public final cb c() {
    cb value = this.zzlv;
    return value == null ? cb.c() : value;
  }

  public final boolean d() {
    return (this.zziq & 4) == 4;
  }

  public final bk e() {
    bk value = this.zzlw;
    return value == null ? bk.g() : value;
  }

  public final boolean f() {
    return (this.zziq & 8) == 8;
  }
}
