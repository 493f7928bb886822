package com.syneza.pdf.reader.lite;

public final class R {
  public static final class anim {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class IdResources {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] attributeIds = { 
      0x7f040498, 0x7f040499, 0x7f04049a, 0x7f04049b, 
      0x7f04049c, 0x7f04049d, 0x7f04049e, 0x7f04049f, 
      0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3, 
      0x7f0404a4
    };

  }

  public static final class xml {
  }
}
