package com.google.common.base;

public final class Oooo000_2 extends OooOOO_2 {
  private static final long serialVersionUID = 0;
  private final Object reference;

  public Oooo000_2(Object reference) {
    this.reference = reference;
  }

  @Override
  public final boolean OooO0O0() {
    return true;
  }

  @Override
  public final Object OooO00o() {
    return reference;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Oooo000_2) {
      Oooo000_2 other = (Oooo000_2) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + reference + ")";
  }
}
