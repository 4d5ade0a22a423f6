/*
 * Emulates the command side of a dial-up modem over a byte stream. parse runs each incoming byte
 * through a small state machine (OFFLINE, HAD_A, IN_BODY, ONLINE). It finds the attention prefix,
 * collects the command body into charBuffer, and on a carriage return hands the body to
 * parseCommands. parseCommands splits the line into basic, S-register, extended and dial commands,
 * and executeCommands runs them through the handle methods; their replies and any echo are written
 * by append into the one reused ModemContext. A subclass decides dial outcomes through
 * toResultCode: a successful dial or O command switches to ONLINE, after which parse reports where
 * data bytes start, and flush goes back to command mode.
 */
package app.modem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete subclasses supply only toResultCode; parsing, settings and reply formatting all live
 * here, and the parser keeps its line state in fields between calls.
 */
public abstract class AtResponseParser {

	/**
	 * Fixed reply lines sent as they are in verbose mode by sendOk, sendError and sendCode.
	 */
	private static final byte[] okLine = {0x0d, 0x0a, 0x4f, 0x4b, 0x0d, 0x0a};

	private static final byte[] connectLine = {0x0d, 0x0a, 0x43, 0x4f, 0x4e, 0x4e, 0x45,
		0x43, 0x54, 0x0d, 0x0a};

	private static final byte[] noCarrierLine = {0x0d, 0x0a, 0x4e, 0x4f, 0x20, 0x43, 0x41,
		0x52, 0x52, 0x49, 0x45, 0x52, 0x0d, 0x0a};

	private static final byte[] errorLine = {0x0d, 0x0a, 0x45, 0x52, 0x52, 0x4f, 0x52,
		0x0d, 0x0a};

	private static final byte[] noDialtoneLine = {0x0d, 0x0a, 0x4e, 0x4f, 0x20, 0x44, 0x49,
		0x41, 0x4c, 0x54, 0x4f, 0x4e, 0x45, 0x0d, 0x0a};

	private static final byte[] busyLine = {0x0d, 0x0a, 0x42, 0x55, 0x53, 0x59, 0x0d, 0x0a};

	private static final byte[] noAnswerLine = {0x0d, 0x0a, 0x4e, 0x4f, 0x20, 0x41, 0x4e,
		0x53, 0x57, 0x45, 0x52, 0x0d, 0x0a};

	/**
	 * Sent before each non-empty handler reply, in verbose mode only.
	 */
	private static final byte[] crlfLine = {0x0d, 0x0a};

	/**
	 * Returned by handlers to mean success with nothing to send; executeCommands tells it apart
	 * from null, which means error.
	 */
	private static final byte[] emptyLine = {};

	/**
	 * Reply for the GCAP extended action.
	 */
	private static final byte[] capabilitiesLine = {0x2b, 0x47, 0x43, 0x41, 0x50, 0x0d, 0x0a};

	private final byte[] identificationLine;

	private final byte[] modelLine;

	private final byte[] revisionLine;

	// numeric result code followed by CR, used when verbose responses are off
	private final byte[] numericCodeLine = {0x30, 0x0d};

	/**
	 * Set by the E command; when on, parse copies the input bytes back into the reply.
	 */
	private boolean echoEnabled = false;

	/**
	 * Set by the V command; chooses between the full reply lines and the one-character codes in
	 * numericCodeLine.
	 */
	private boolean verboseEnabled = true;

	/**
	 * Byte that ends a command line in IN_BODY, compared after the input's high bit is cleared.
	 */
	private int carriageReturnChar = 0x0d;

	private int backspaceChar = 0x08;

	/**
	 * Holds the command body after the attention prefix; characters past 1024 are dropped, so an
	 * over-long line is parsed truncated.
	 */
	private final char[] charBuffer = new char[1024];

	private int charCount = 0;

	/**
	 * Number of consecutive 'A' bytes seen in HAD_A, used only for backing out with backspaces.
	 */
	private int typedACount = 0;

	/**
	 * The same object is returned from parse and flush, so its contents are valid only until the
	 * next call.
	 */
	private final ModemContext result;

	private ModemState state = ModemState.OFFLINE;

	/**
	 * Commands of the last parsed line; they are kept after execution so that A/ can run them
	 * again.
	 */
	private final List commands = new ArrayList();

	/**
	 * Limits extended command names to 16 characters; a longer name is rejected with an error.
	 */
	private final char[] nameBuffer = new char[16];

	/**
	 * Shared scratch space for dial strings and extended values; each use clears it first.
	 */
	private final StringBuilder valueBuffer = new StringBuilder();

	/**
	 * The initial reply buffer fits the line separator, the longest identification line and an OK
	 * line. Example: an identification of "X1" gives a 10-byte line, so with shorter model and
	 * revision lines the buffer is 10 + 2 + 6 = 18 bytes. The strings are encoded with the
	 * platform default charset.
	 */
	public AtResponseParser(String identification, String model, String revision) {
		this.identificationLine = ("+GMI: " + identification + "\r\n").getBytes();
		this.modelLine = ("+GMM: " + model + "\r\n").getBytes();
		this.revisionLine = ("+GMR: " + revision + "\r\n").getBytes();
		this.result = new ModemContext();
		this.result.connected = false;
		this.result.dialedNumber = null;
		this.result.buffer = new byte[Math.max(Math.max(identificationLine.length,
				modelLine.length), revisionLine.length) + 2 + okLine.length];
	}

	/**
	 * Feeds one chunk of received bytes through the command state machine. state, charBuffer and
	 * typedACount carry over between calls, so a command line split across chunks is still
	 * assembled. The replies and echo for this chunk end up in result.buffer from 0 to
	 * replyLength.
	 */
	public ModemContext parse(byte[] buffer, int offset, int length) {
		// The same ModemContext is returned from every call and reset here, so the caller must
		// consume its buffer before calling again. A dataStart of -1 means no data-mode bytes
		// follow in the input.
		this.result.dataStart = -1;
		this.result.replyLength = 0;
		this.result.justConnected = false;
		// A null or empty chunk leaves the state untouched and returns with no reply.
		if (buffer == null || length == 0) {
			return result;
		}
		final int limit = offset + length;
		// start of the input bytes not yet echoed
		int mark = offset;
		while (offset < limit) {
			switch (state) {
				case OFFLINE:
					// The mask clears the case bit and the high bit, so 'A' or 'a' starts a
					// command; every other byte is discarded while offline.
					switch (buffer[offset++] & 0x5f) {
						case 'A':
							// typedACount counts consecutive 'A's so that the same number of
							// backspaces can back out of HAD_A.
							this.typedACount = 1;
							this.state = ModemState.HAD_A;
							break;
					}
					break;
				case HAD_A:
					final int b = 0x7f & buffer[offset++];
					switch (b) {
						// T or t completes the prefix; clearing charCount discards any earlier
						// body text.
						case 'T':
						case 't':
							charCount = 0;
							state = ModemState.IN_BODY;
							break;
						case '/':
							// "A/" repeats the previous command line
							if (this.echoEnabled) {
								this.append(buffer, mark, offset - mark);
							}
							// Runs the commands list left from the previous line without reparsing
							// charBuffer.
							executeCommands();
							charCount = 0;
							// A repeated dial or O may already have switched to ONLINE; that state
							// is kept so the next byte is treated as data.
							if (state != ModemState.ONLINE) {
								state = ModemState.IN_BODY;
							}
							// Input bytes before this point have already been echoed.
							mark = offset;
							break;
						case 'A':
						case 'a':
							typedACount++;
							break;
						// Backspacing over every typed 'A' leaves the attention state; for
						// example, "AA" and then two backspaces count 1, 2, 1, 0 and return to
						// OFFLINE.
						case 0x08:
							typedACount--;
							if (typedACount == 0) {
								state = ModemState.OFFLINE;
							}
							break;
						// Any other byte after the 'A' run abandons the prefix.
						default:
							state = ModemState.OFFLINE;
					}
					break;
				case IN_BODY:
					// The carriage return is not stored. The echo covers the body up to it, and
					// mark stays on it, so the return itself is echoed with later bytes, after the
					// replies that parseCommands appends.
					if ((0x7f & buffer[offset]) == carriageReturnChar) {
						if (echoEnabled) {
							append(buffer, mark, offset - mark);
						}
						mark = offset;
						offset++;
						// The state goes OFFLINE before parseCommands so that a dial or O command
						// run inside it can set ONLINE instead.
						state = ModemState.OFFLINE;
						parseCommands();
						break;
					}
					// Backspacing past the first body character drives charCount below zero and
					// goes back to HAD_A, as if the T was erased.
					if ((0x7f & buffer[offset]) == backspaceChar) {
						charCount--;
						offset++;
						if (charCount < 0) {
							state = ModemState.HAD_A;
						}
						break;
					}
					// Other control characters are skipped without being stored.
					if ((0x7f & buffer[offset]) < 32) {
						offset++;
						break;
					}
					// Only the low byte is stored; parseCommands clears the high bit in most
					// states when it reads.
					if (charCount < charBuffer.length) {
						charBuffer[charCount++] = (char) (buffer[offset] & 0xff);
					}
					offset++;
					break;
				case ONLINE:
					// Once online, the remaining bytes are data, not commands. dataStart tells the
					// caller where they begin.
					result.dataStart = offset;
					return result;
			}
		}
		// The state can become ONLINE on the last byte, through a dial or O command, and then
		// dataStart equals limit.
		if (state == ModemState.ONLINE) {
			result.dataStart = offset;
		} else if (echoEnabled) {
			append(buffer, mark, limit - mark);
		}
		return result;
	}

	/**
	 * Leaves data mode and returns to command mode. The connected flag and dialedNumber are kept,
	 * so a later O can go back online. With echo on, three fixed bytes come before the OK reply.
	 */
	public ModemContext flush() {
		state = ModemState.OFFLINE;
		if (echoEnabled) {
			result.buffer[0] = 0x2b;
			result.buffer[1] = 0x2b;
			result.buffer[2] = 0x2b;
			result.replyLength = 3;
		} else {
			result.replyLength = 0;
		}
		result.dataStart = -1;
		sendOk();
		return result;
	}

	/**
	 * Restores the default settings and clears the connection, but leaves the parser state and the
	 * last commands list as they are; the Z command calls it.
	 */
	public void reset() {
		echoEnabled = false;
		verboseEnabled = true;
		carriageReturnChar = 0x0d;
		backspaceChar = 0x08;
		result.connected = false;
		result.dialedNumber = null;
	}

	/**
	 * Tokenises charBuffer up to charCount into commands; on a syntax error it sends an error and
	 * returns without running anything, otherwise it runs the whole list. Example: "E0V1S0=2"
	 * yields BasicCommand E 0, BasicCommand V 1 and an SParameter for register 0 with value 2.
	 */
	private void parseCommands() {
		commands.clear();
		ParserState parserState = ParserState.BEGIN_COMMAND;
		int offset = 0;
		char settingLetter = ' ';
		boolean hadAmpersand = false;
		// An Integer is used so that null marks a command given without digits, such as a plain E,
		// which handleSetting treats like 0.
		Integer settingNumber = null;
		int nameCount = 0;
		Integer sparamNumber = null;
		Integer sparamValue = null;
		ExtendedCommand extendedCommand = null;
		ExtendedValue extendedValue = null;
		while (offset < charCount) {
			int b;
			switch (parserState) {
				case BEGIN_COMMAND:
					b = 0x7f & charBuffer[offset++];
					// Spaces between commands are skipped in this state.
					if (b == '&') {
						parserState = ParserState.HAD_AMPERSAND;
					} else if (b == '+') {
						nameCount = 0;
						parserState = ParserState.EXTENDED_NAME;
					} else if (b != ' ') {
						if (b >= 'a' && b <= 'z') {
							b = b - 'a' + 'A';
						}
						// D and S start their own sub-grammars; any other letter is a basic
						// setting with an optional number.
						if (b == 'D') {
							valueBuffer.setLength(0);
							parserState = ParserState.DIAL_STRING;
						} else if (b == 'S') {
							sparamNumber = null;
							parserState = ParserState.PARAMETER_NUMBER;
						} else if (b >= 'A' && b <= 'Z') {
							settingLetter = (char) b;
							hadAmpersand = false;
							settingNumber = null;
							parserState = ParserState.COMMAND_NUMBER;
						} else {
							sendError();
							return;
						}
					}
					break;
				case HAD_AMPERSAND:
					b = 0x7f & charBuffer[offset++];
					if (b != ' ') {
						if (b >= 'a' && b <= 'z') {
							b = b - 'a' + 'A';
						}
						if (b >= 'A' && b <= 'Z') {
							settingLetter = (char) b;
							hadAmpersand = true;
							settingNumber = null;
							parserState = ParserState.COMMAND_NUMBER;
						} else {
							sendError();
							return;
						}
					}
					break;
				case COMMAND_NUMBER:
					// A space after the digits ends the number; a space before any digit is
					// skipped, so "E 1" still means E1.
					if (charBuffer[offset] == ' ') {
						if (settingNumber != null) {
							commands.add(new BasicCommand(hadAmpersand, settingLetter,
									settingNumber));
							parserState = ParserState.BEGIN_COMMAND;
						}
						offset++;
					} else if (charBuffer[offset] >= '0' && charBuffer[offset] <= '9') {
						if (settingNumber == null) {
							settingNumber = 0;
						}
						settingNumber = settingNumber * 10 + charBuffer[offset] - '0';
						offset++;
					} else {
						commands.add(new BasicCommand(hadAmpersand, settingLetter, settingNumber));
						parserState = ParserState.BEGIN_COMMAND;
					}
					break;
				case DIAL_STRING:
					b = 0x7f & charBuffer[offset++];
					// The accepted dial characters are digits, A to D, P, T, W and the listed
					// punctuation, and letters are upper-cased before they are stored. Spaces are
					// skipped, a semicolon ends the dial with the flag true, and anything else is
					// an error.
					if ((b < '0' || b > '9') && (b < 'A' || b > 'D') && (b < 'a' || b > 'd')
							&& b != 'P' && b != 'p' && b != 'T' && b != 't' && b != 'W' && b != 'w'
							&& b != '*' && b != '#' && b != '+' && b != ',' && b != '!' && b != '@') {
						if (b != ' ') {
							if (b == ';') {
								commands.add(new DialCommand(valueBuffer.toString(), true));
								parserState = ParserState.BEGIN_COMMAND;
							} else {
								sendError();
								return;
							}
						}
					} else {
						if (b >= 'a' && b <= 'z') {
							b = b - 'a' + 'A';
						}
						valueBuffer.append((char) b);
					}
					break;
				case PARAMETER_NUMBER:
					// Reads Sn followed by ? for a read or = for a write; spaces after the number
					// move to NEED_NUMBER_END, which then allows only spaces, ? or =.
					b = 0x7f & charBuffer[offset++];
					if (b == ' ') {
						if (sparamNumber != null) {
							parserState = ParserState.NEED_NUMBER_END;
						}
					} else if (b >= '0' && b <= '9') {
						if (sparamNumber == null) {
							sparamNumber = 0;
						}
						sparamNumber = sparamNumber * 10 + b - '0';
					} else if (b == '?') {
						if (sparamNumber == null) {
							sendError();
							return;
						}
						commands.add(new SParameter(sparamNumber));
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b == '=') {
						if (sparamNumber == null) {
							sendError();
							return;
						}
						parserState = ParserState.PARAMTER_VALUE;
						sparamValue = null;
					} else {
						sendError();
						return;
					}
					break;
				case NEED_NUMBER_END:
					b = 0x7f & charBuffer[offset++];
					if (b == '?') {
						commands.add(new SParameter(sparamNumber));
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b == '=') {
						parserState = ParserState.PARAMTER_VALUE;
						sparamValue = null;
					} else if (b != ' ') {
						sendError();
						return;
					}
					break;
				case PARAMTER_VALUE:
					// The value may be missing: "S7=" at the end of the line yields a write with a
					// null value.
					if (charBuffer[offset] == ' ') {
						if (sparamValue != null) {
							commands.add(new SParameter(sparamNumber, sparamValue));
							parserState = ParserState.BEGIN_COMMAND;
						}
						offset++;
					} else if (charBuffer[offset] >= '0' && charBuffer[offset] <= '9') {
						if (sparamValue == null) {
							sparamValue = 0;
						}
						sparamValue = sparamValue * 10 + charBuffer[offset] - '0';
						offset++;
					} else {
						commands.add(new SParameter(sparamNumber, sparamValue));
						parserState = ParserState.BEGIN_COMMAND;
					}
					break;
				case EXTENDED_NAME:
					// Names are stored upper-cased. = leads to a set or a test, ? is a read, and ;
					// or the end of the line is an action. A digit or punctuation mark cannot come
					// first, so "+9X" is an error.
					b = 0x7f & charBuffer[offset++];
					if (b == '=') {
						if (nameCount == 0) {
							sendError();
							return;
						}
						parserState = ParserState.BEGIN_EXTENDED_VALUE;
					} else if (b == '?') {
						if (nameCount == 0) {
							sendError();
							return;
						}
						commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
								ExtendedCommandType.READ));
						parserState = ParserState.NEED_SEMICOLON;
					} else if (b == ';') {
						if (nameCount == 0) {
							sendError();
							return;
						}
						commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
								ExtendedCommandType.ACTION));
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b != ' ') {
						if (b >= 'A' && b <= 'Z') {
							if (nameCount == nameBuffer.length) {
								sendError();
								return;
							}
							nameBuffer[nameCount++] = (char) b;
						} else if (b >= 'a' && b <= 'z') {
							if (nameCount == nameBuffer.length) {
								sendError();
								return;
							}
							nameBuffer[nameCount++] = (char) ('A' - 'a' + b);
						} else if ((b >= '0' && b <= '9') || b == '!' || b == '%' || b == '-'
								|| b == '.' || b == '/' || b == ':' || b == '_') {
							if (nameCount == 0 || nameCount == nameBuffer.length) {
								sendError();
								return;
							}
							nameBuffer[nameCount++] = (char) b;
						} else {
							sendError();
							return;
						}
					}
					break;
				case NEED_SEMICOLON:
					// After a read or a test, only spaces and a semicolon may follow.
					b = 0x7f & charBuffer[offset++];
					if (b == ';') {
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b != ' ') {
						sendError();
						return;
					}
					break;
				case BEGIN_EXTENDED_VALUE:
					// A ? right after = is a test, and a ; or the end of the line is a set with no
					// values; anything else starts the value list.
					b = 0x7f & charBuffer[offset++];
					if (b == '?') {
						commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
								ExtendedCommandType.TEST));
						parserState = ParserState.NEED_SEMICOLON;
					} else if (b == ';') {
						commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
								ExtendedCommandType.SET));
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b != ' ') {
						extendedCommand = new ExtendedCommand(new String(nameBuffer, 0, nameCount),
								ExtendedCommandType.SET);
						// re-read this character as the first value
						offset--;
						parserState = ParserState.NEXT_EXTENDED_VALUE;
					}
					break;
				case NEXT_EXTENDED_VALUE:
					// A comma with no value before it records a null placeholder, so "+X=1,,2"
					// gives "1", null and "2". Characters not handled here, such as spaces, are
					// skipped.
					b = 0x7f & charBuffer[offset++];
					if (b == ',') {
						extendedCommand.value.add(null);
					} else if (b == ';') {
						commands.add(extendedCommand);
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b == '"') {
						valueBuffer.setLength(0);
						parserState = ParserState.IN_STRING_VALUE;
					} else if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'F')
							|| (b >= 'a' && b <= 'f')) {
						valueBuffer.setLength(0);
						valueBuffer.append((char) b);
						parserState = ParserState.IN_NUMERIC_VALUE;
					}
					break;
				case IN_STRING_VALUE:
					// The high bit is not cleared here. Only a closing quote ends the text, so a
					// line that ends inside the quotes is an error.
					b = charBuffer[offset++];
					if (b == '"') {
						extendedValue = new ExtendedValue(valueBuffer.toString());
						extendedCommand.value.add(extendedValue);
						parserState = ParserState.NEED_SEMICOLON_OR_COMMA;
					} else {
						valueBuffer.append((char) b);
					}
					break;
				case NEED_SEMICOLON_OR_COMMA:
					b = 0x7f & charBuffer[offset++];
					if (b == ';') {
						commands.add(extendedCommand);
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b == ',') {
						parserState = ParserState.NEXT_EXTENDED_VALUE;
					} else if (b != ' ') {
						sendError();
						return;
					}
					break;
				case IN_NUMERIC_VALUE:
					b = 0x7f & charBuffer[offset++];
					// Numeric values accept hex digits and are kept as text in a StringValue,
					// while quoted values become an ExtendedValue.
					if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'F') || (b >= 'a' && b <= 'f')) {
						valueBuffer.append((char) b);
					} else if (b == ',') {
						extendedCommand.value.add(new StringValue(valueBuffer.toString()));
						parserState = ParserState.NEXT_EXTENDED_VALUE;
					} else if (b == ';') {
						extendedCommand.value.add(new StringValue(valueBuffer.toString()));
						commands.add(extendedCommand);
						parserState = ParserState.BEGIN_COMMAND;
					} else if (b == ' ') {
						extendedCommand.value.add(new StringValue(valueBuffer.toString()));
						parserState = ParserState.NEED_SEMICOLON_OR_COMMA;
					} else {
						sendError();
						return;
					}
					break;
			}
		}
		// Handles a line that ended mid-command: incomplete forms are errors, and the rest are
		// completed as if terminated. BEGIN_COMMAND and NEED_SEMICOLON need nothing more.
		switch (parserState) {
			case HAD_AMPERSAND:
			case PARAMETER_NUMBER:
			case NEED_NUMBER_END:
			case IN_STRING_VALUE:
				sendError();
				return;
			case COMMAND_NUMBER:
				commands.add(new BasicCommand(hadAmpersand, settingLetter, settingNumber));
				break;
			case DIAL_STRING:
				commands.add(new DialCommand(valueBuffer.toString(), false));
				break;
			case PARAMTER_VALUE:
				commands.add(new SParameter(sparamNumber, sparamValue));
				break;
			case EXTENDED_NAME:
				if (nameCount == 0) {
					sendError();
					return;
				} else {
					commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
							ExtendedCommandType.ACTION));
				}
				break;
			case BEGIN_EXTENDED_VALUE:
				commands.add(new ExtendedCommand(new String(nameBuffer, 0, nameCount),
						ExtendedCommandType.SET));
				break;
			case NEXT_EXTENDED_VALUE:
			case NEED_SEMICOLON_OR_COMMA:
				commands.add(extendedCommand);
				break;
			case IN_NUMERIC_VALUE:
				extendedCommand.value.add(new StringValue(valueBuffer.toString()));
				commands.add(extendedCommand);
				break;
		}
		// Reached only when the whole line parsed without error.
		executeCommands();
	}

	/**
	 * Runs the commands in order. A null from a handler stops the run with an error. Each command's
	 * non-empty reply is sent in turn, then OK.
	 */
	private void executeCommands() {
		byte[] result = null;
		for (final Iterator it = this.commands.iterator(); it.hasNext();) {
			final Command command = (Command) it.next();
			// A dial ends the run at once, so later commands on the line are not executed and no
			// OK is sent. handleDial has already sent its result code, or an error is sent here if
			// it returned null.
			if (command instanceof BasicCommand) {
				result = this.handleSetting((BasicCommand) command);
			} else if (command instanceof SParameter) {
				result = this.handleParameter((SParameter) command);
			} else if (command instanceof ExtendedCommand) {
				result = this.handleExtended((ExtendedCommand) command);
			} else if (command instanceof DialCommand) {
				result = this.handleDial((DialCommand) command);
				if (result == null) {
					this.sendError();
				}
				return;
			}
			if (result == null) {
				this.sendError();
				return;
			}
			if (result.length > 0) {
				// In numeric mode the reply is sent without the leading line separator.
				if (this.verboseEnabled) {
					this.send(crlfLine);
				}
				this.send(result);
			}
		}
		this.sendOk();
	}

	/**
	 * Returns emptyLine for accepted settings, the identification line for I, or null to signal an
	 * error. &C, &D, &F, &K and A, L, M, N, P, Q, T and X are accepted with no effect, and any
	 * number after them is ignored.
	 */
	private byte[] handleSetting(BasicCommand command) {
		if (command.ampersand) {
			switch (command.letter) {
				case 'C':
				case 'D':
				case 'F':
				case 'K':
					break;
				default:
					return null;
			}
		} else {
			switch (command.letter) {
				case 'E':
					// A missing number counts as 0, so E alone turns echo off.
					echoEnabled = command.number != null && command.number != 0;
					break;
				case 'V':
					verboseEnabled = command.number != null && command.number != 0;
					break;
				case 'Z':
					reset();
					break;
				case 'H':
					// Only H or H0 hangs up; other numbers are accepted and leave the connection
					// as it is.
					if (command.number != null && command.number != 0) {
						break;
					}
					this.result.connected = false;
					this.result.dialedNumber = null;
					break;
				case 'O':
					// O, O0 and O1 return to data mode, but only while a connection exists;
					// otherwise they give an error.
					if (command.number != null && command.number != 0 && command.number != 1) {
						return null;
					}
					if (!this.result.connected) {
						return null;
					}
					this.state = ModemState.ONLINE;
					break;
				case 'I':
					return identificationLine;
				case 'A':
				case 'L':
				case 'M':
				case 'N':
				case 'P':
				case 'Q':
				case 'T':
				case 'X':
					break;
				default:
					return null;
			}
		}
		return emptyLine;
	}

	/**
	 * Every S-register read or write succeeds with no reply, so only OK follows.
	 */
	private byte[] handleParameter(SParameter command) {
		return emptyLine;
	}

	/**
	 * Only actions named GCAP, GMI, GMM or GMR get an answer. Reads, tests, sets and other names
	 * return null, which becomes an error.
	 */
	private byte[] handleExtended(ExtendedCommand command) {
		byte[] result = null;
		if (command.type == ExtendedCommandType.ACTION) {
			if ("GCAP".equals(command.name)) {
				result = capabilitiesLine;
			} else if ("GMI".equals(command.name)) {
				result = identificationLine;
			} else if ("GMM".equals(command.name)) {
				result = modelLine;
			} else if ("GMR".equals(command.name)) {
				result = revisionLine;
			}
		}
		return result;
	}

	/**
	 * Sends its own result code and returns emptyLine, so executeCommands adds nothing. A result
	 * outside the listed cases returns null, and executeCommands sends an error instead. Dialing
	 * while already connected sends the error code but still returns emptyLine.
	 */
	private byte[] handleDial(DialCommand command) {
		byte[] result;
		if (this.result.connected) {
			this.sendCode('4', errorLine);
			result = emptyLine;
		} else {
			switch (this.toResultCode(command.number)) {
				case CONNECT:
					this.sendCode('1', connectLine);
					this.result.connected = true;
					this.result.justConnected = true;
					this.result.dialedNumber = command.number;
					// Switching to ONLINE here makes parse treat the following input bytes as
					// data.
					this.state = ModemState.ONLINE;
					result = emptyLine;
					break;
				case NO_CARRIER:
					this.sendCode('3', noCarrierLine);
					result = emptyLine;
					break;
				case ERROR:
					this.sendCode('4', errorLine);
					result = emptyLine;
					break;
				case NO_DIALTONE:
					this.sendCode('6', noDialtoneLine);
					result = emptyLine;
					break;
				case BUSY:
					this.sendCode('7', busyLine);
					result = emptyLine;
					break;
				case NO_ANSWER:
					this.sendCode('8', noAnswerLine);
					result = emptyLine;
					break;
				default:
					result = null;
					break;
			}
		}
		return result;
	}

	/**
	 * Decides the outcome of dialing the given number, which holds the accepted dial characters
	 * with letters upper-cased.
	 */
	protected abstract ResultCode toResultCode(String number);

	/**
	 * The numeric form reuses the shared numericCodeLine and rewrites only its first byte before
	 * each send.
	 */
	private void sendError() {
		if (verboseEnabled) {
			this.send(errorLine);
		} else {
			this.numericCodeLine[0] = 0x34;
			this.send(numericCodeLine);
		}
	}

	private void sendOk() {
		if (verboseEnabled) {
			this.send(okLine);
		} else {
			this.numericCodeLine[0] = 0x30;
			this.send(numericCodeLine);
		}
	}

	/**
	 * Example: with verbose off, a busy result sends two bytes, the character 7 followed by the
	 * terminator kept in numericCodeLine.
	 */
	private void sendCode(char c, byte[] line) {
		if (verboseEnabled) {
			this.send(line);
		} else {
			this.numericCodeLine[0] = (byte) c;
			this.send(numericCodeLine);
		}
	}

	private void send(byte[] data) {
		this.append(data, 0, data.length);
	}

	/**
	 * When the buffer is too small it grows to twice its size, or to the exact size needed if that
	 * is larger. Only the replyLength bytes already written are copied over.
	 */
	private void append(byte[] data, int offset, int length) {
		// Example: with a 20-byte buffer, replyLength 15 and 10 bytes to add, 25 are needed, so
		// the buffer grows to max(40, 25) = 40.
		if (this.result.buffer.length < this.result.replyLength + length) {
			byte[] enlarged = new byte[Math.max(this.result.buffer.length * 2, this.result.replyLength
					+ length)];
			System.arraycopy(this.result.buffer, 0, enlarged, 0, this.result.replyLength);
			result.buffer = enlarged;
		}
		System.arraycopy(data, offset, this.result.buffer, this.result.replyLength, length);
		this.result.replyLength += length;
	}
}
