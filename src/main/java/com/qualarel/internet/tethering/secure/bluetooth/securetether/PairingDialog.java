/*
 * Shows a pairing PIN in a dialog activity with confirm and cancel buttons. showPairingDialog
 * hands the PIN and listener to an intent callback. onCreateDialog reads the PIN back from the
 * extras under a fixed key and builds the dialog from the pairing layout. Dismissing the dialog
 * finishes with -1.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import support.DialogActivity;
import support.DialogResult;

public class PairingDialog extends DialogActivity {

    public static void showPairingDialog(final Context context, final int pin,
                                         PairingListener listener) {
        DialogActivity.show(context, PairingDialog.class, new PairingIntentCallback(
                pin, listener));
    }

    @Override
    protected Dialog onCreateDialog(Bundle extras, DialogResult completion) {
        Dialog result;
        int pin = extras
                .getInt("com.qualarel.internet.tethering.secure.bluetooth.securetether.PairingDialog.code");

        // Bundle.getInt returns 0 for an absent key, so a missing PIN, like any non-positive one,
        // produces no dialog.
        if (pin <= 0)
            result = null;
        else {
            result = new Dialog(this);
            result.setTitle("SecureTether");
            result.setContentView(R.layout.pairing);

            TextView text = (TextView) result
                    .findViewById(R.id.pairingCode);
            text.setText("" + pin);

            Button button = (Button) result.findViewById(R.id.pairBrowser);
            // The confirm handler gets the PIN itself, while the cancel handler gets only the
            // activity and the completion.
            button.setOnClickListener(new PairingOkClick(this, completion, pin));

            button = (Button) result.findViewById(R.id.cancelPairing);
            button.setOnClickListener(new PairingCancelClick(this, completion));
        }

        return (result);
    }

    @Override
    protected void onCancelled(Bundle extras, DialogResult completion) {
        // A dismissed dialog completes with -1 and no data.
        completion.finish(-1, null);
    }
}
