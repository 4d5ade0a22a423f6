/*
 * Instruction screen telling the user to monitor and manage the connection from a browser; Next
 * leads to the first disconnect page. One shared instance is exposed as a Screen.
 */
package app.instruction.manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageConnectionStep extends InstructionStep {
  public ManageConnectionStep() {
    super(
      "Manage Connection",
      "Launch browser",
      "Use your favorite browser to connect to http://dashboard.example to monitor and manage your " +
      "connection. Tap \"Next\" below on this device when you want to disconnect.",
      "instr/android/fire_manage_1.png"
    );
  }

  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_ANDROID_DISCONNECT_1;
  }

  public static final Screen instance = new ManageConnectionStep();
}
