package im.crisp.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down_dialog = 2130772029;
        public static final int slide_up_dialog = 2130772040;

        private anim() {
        }
    }

    public static final class attr {
        public static final int primary_color = 2130969191;

        private attr() {
        }
    }

    public static final class color {
        public static final int crisp_white = 2131099739;

        private color() {
        }
    }

    public static final class id {
        public static final int crisp_view_webview;

        static {
            crisp_view_webview = 2131296463;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int crisp_view;

        static {
            crisp_view = 2131492930;
        }

        private layout() {
        }
    }

    public static final class styleable {
        public static final int Crisp_primary_color = 0;
        public static final int[] Crisp = {R.attr.primary_color};

        private styleable() {
        }
    }
}
