package app.cooldown

// The account-work slot a direct request may run under; RouteCache's direct attempts go without
// one.
class AccountWorkTicket
