/*
 * State behind one donate button: one-time offer, repeatable offer, and whether owned.
 */
package app.guide;

import donation.DonationProduct;

final class DonationSlot {
    
    public boolean purchased;
    public DonationProduct offer;
    public DonationProduct pendingOffer;
    
    public DonationSlot() {
    }
    
}
