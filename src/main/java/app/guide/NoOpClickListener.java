/*
 * Click listener that does nothing; HomeScreen sets it on the support button before replacing it.
 */
package app.guide;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    
    final HomeScreen owner;
    
    NoOpClickListener(HomeScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        // do nothing...
    }
}
