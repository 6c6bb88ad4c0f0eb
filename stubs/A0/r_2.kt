// Stand-in for the Compose library scope R8 renamed A0.r_2 (not served by any registry here). app.util3's
// runOwnedBlock only hands it on to its owner block, so it has no members.
package A0

interface r_2
