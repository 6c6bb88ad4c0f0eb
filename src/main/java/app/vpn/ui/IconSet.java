package app.vpn.ui;

/**
 * The line icons the screens draw (AppSupport.renderIcon and the TV rows take one of these). Only
 * the icons the code names are listed; the ordinal serves the composables' change checks only.
 */
public enum IconSet {
    Activity,
    ArrowLeft,
    Ban,
    BatteryFull,
    Bell,
    Calendar,
    Check,
    ChevronRight,
    Close,
    Download,
    ExternalLink,
    Gamepad,
    Gauge,
    Globe,
    Heart,
    Layers,
    LayoutGrid,
    LifeBuoy,
    LogOut,
    Megaphone,
    MessageCircle,
    Monitor,
    Plus,
    Power,
    RefreshCw,
    Route,
    Search,
    Send,
    Settings,
    Shield,
    ShieldBan,
    ShieldCheck,
    Signal,
    Sliders,
    Smartphone,
    SquareX,
    Star,
    Timer,
    Trash,
    UserRound,
    Zap
}
