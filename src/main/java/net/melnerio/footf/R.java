package net.melnerio.footf;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int img=0x7f020001;
    }
    public static final class id {
        public static final int banner=0x7f060002;
        public static final int exit=0x7f060003;
        public static final int imageView1=0x7f060001;
        public static final int linlayout=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int menu=0x7f030001;
    }
    public static final class raw {
        public static final int hrap=0x7f040000;
        public static final int s1=0x7f040001;
        public static final int s10=0x7f040002;
        public static final int s11=0x7f040003;
        public static final int s12=0x7f040004;
        public static final int s2=0x7f040005;
        public static final int s3=0x7f040006;
        public static final int s4=0x7f040007;
        public static final int s5=0x7f040008;
        public static final int s6=0x7f040009;
        public static final int s7=0x7f04000a;
        public static final int s8=0x7f04000b;
        public static final int s9=0x7f04000c;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int exit=0x7f050002;
        public static final int hello=0x7f050000;
    }
}
