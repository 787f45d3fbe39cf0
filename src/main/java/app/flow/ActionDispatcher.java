/*
 * Maps a fixed integer case number to one of thirty branches, each of which casts the single
 * argument to the type it expects and then configures it, queries a database through it, or
 * computes a value from it. The case number is set once in a constructor and the field is final,
 * so one instance runs the same branch on every invoke call. Branches that only act on their
 * argument return TaskResult.DONE. Database branches return new lists. A few return a Boolean, a
 * Double or another computed value. An argument of the wrong type throws ClassCastException at the
 * branch's cast.
 */
package app.flow;

import bitpit.launcher.R;

import java.util.ArrayList;

public final class ActionDispatcher implements Invokable {
	/**
	 * Ignores its argument and sets caseId to 29, which has no case label of its own, so invoke
	 * falls through to the default branch and runs the shortcut query.
	 */
	public ActionDispatcher(@SuppressWarnings("unused") EmptyArgs ignored) {
		this.caseId = 29;
	}

	/**
	 * Set by exactly one of the two constructors. Any value outside 0 to 28, including negatives,
	 * selects the default branch.
	 */
	public final int caseId;

	public ActionDispatcher(int caseId) {
		this.caseId = caseId;
	}

	/**
	 * Runs the branch selected by {@code caseId} on the argument.
	 *
	 * @param args argument whose type depends on {@code caseId}
	 * @return result whose type depends on {@code caseId}
	 */
	@Override
	public Object invoke(Object args) {
		// Each case does its own cast. A null argument passes the cast but fails at the first
		// member access or unboxing in every branch except 22, which ignores args, and 23, which
		// tests it.
		switch (caseId) {
			// Cases 0 to 6, 9, 13 and 28 only append entries to the ProgressSequence they receive,
			// using fixed values per case. Cases 2, 13 and 28 append the identical single entry.
			case 0: {
				final var seq = (ProgressSequence) args;
				seq.add(.1f, 4, 0);
				seq.add(.33f, 1, 10);
				return TaskResult.DONE;
			}

			case 1: {
				final var seq = (ProgressSequence) args;
				seq.add(.2f, 7, 0);
				return TaskResult.DONE;
			}

			case 2: {
				final var seq = (ProgressSequence) args;
				seq.add(.1f, 3, 0);
				return TaskResult.DONE;
			}

			case 3: {
				final var sequence = (ProgressSequence) args;
				sequence.add(.1f, 5, 100);
				sequence.add(.1f, 6, 0);
				return TaskResult.DONE;
			}

			case 4: {
				final var sequence = (ProgressSequence) args;
				sequence.add(.3f, 7, 180);
				return TaskResult.DONE;
			}

			case 5: {
				final var sequence = (ProgressSequence) args;
				sequence.add(.1f, 1, 10);
				return TaskResult.DONE;
			}

			case 6: {
				final var progressSequence = (ProgressSequence) args;
				progressSequence.add(.1f, 3, 100);
				return TaskResult.DONE;
			}

			case 7: {
				final var dialog = (SetupScreen) args;
				final var context = dialog.context;
				// The body text combines two string resources through ResourceText.of, and the
				// dialog is passed in along with them.
				DialogHelper.setBody(dialog, ResourceText.of(
						context,
						R.string.account_please_enter_email,
						dialog,
						R.string.invite_provide_email
				), 6);

				// Only the button label is supplied here; the other arguments are left null or
				// false.
				DialogHelper.setButton(dialog, context.getText(R.string.button_continue), null, false, false, null, 62);
				return TaskResult.DONE;
			}

			case 8: {
				final var screen = (SetupScreen) args;
				final var context = screen.context;
				// The title is replaced first, then the progress indicator is shown, and only then
				// is the screen state marked disabled.
				screen.setTitle(context.getText(R.string.loading));
				DialogHelper.showProgress(screen);
				screen.state.enabled = false;
				return TaskResult.DONE;
			}

			case 9: {
				final var progressSequence = (ProgressSequence) args;
				progressSequence.add(.2f, 2, 0);
				return TaskResult.DONE;
			}

			case 10: {
				// Reads every Purchase row into a new list of PurchaseRecord. An empty table
				// yields an empty list, not null.
				final var database = (Database) args;

				// language=SQLite
				final var cursor = database.query("SELECT * FROM Purchase");

				try {
					// Columns are resolved by name once before the loop, so this branch does not
					// depend on the column order that SELECT * returns.
					final var purchaseTokenColumn = CursorUtil.columnIndex(cursor, "purchase_token");
					final var skuColumn = CursorUtil.columnIndex(cursor, "sku");
					final var purchaseTimeColumn = CursorUtil.columnIndex(cursor, "purchase_time");
					final var orderIdColumn = CursorUtil.columnIndex(cursor, "order_id");
					final var jwtColumn = CursorUtil.columnIndex(cursor, "jwt");
					final var flagsColumn = CursorUtil.columnIndex(cursor, "flags");

					final var list = new ArrayList<PurchaseRecord>();

					while (cursor.next()) {
						final var purchaseToken = cursor.getString(purchaseTokenColumn);
						final var sku = cursor.getString(skuColumn);
						final var purchaseTime = cursor.getLong(purchaseTimeColumn);
						final var orderId = cursor.getString(orderIdColumn);

						final String jwt;
						// jwt is the only column checked for SQL NULL here. The other text columns
						// are read directly with getString.
						if (cursor.isNull(jwtColumn)) {
							jwt = null;
						} else {
							jwt = cursor.getString(jwtColumn);
						}

						// flags is read as a 64-bit value and narrowed to int, which drops any
						// bits above the low 32.
						final var flags = (int) cursor.getLong(flagsColumn);

						list.add(new PurchaseRecord(
								purchaseToken,
								sku,
								purchaseTime,
								orderId,
								jwt,
								flags
						));
					}

					return list;
				} finally {
					// Closing in finally releases the cursor whether the loop finishes or a read
					// or record construction throws.
					cursor.close();
				}
			}

			case 11: {
				// Runs the same query and row mapping as case 10 and returns its own separate
				// list.
				final var database = (Database) args;

				// language=SQLite
				final var cursor = database.query("SELECT * FROM Purchase");

				try {
					final var purchaseTokenColumn = CursorUtil.columnIndex(cursor, "purchase_token");
					final var skuColumn = CursorUtil.columnIndex(cursor, "sku");
					final var purchaseTimeColumn = CursorUtil.columnIndex(cursor, "purchase_time");
					final var orderIdColumn = CursorUtil.columnIndex(cursor, "order_id");
					final var jwtColumn = CursorUtil.columnIndex(cursor, "jwt");
					final var flagsColumn = CursorUtil.columnIndex(cursor, "flags");

					final var list = new ArrayList<PurchaseRecord>();

					while (cursor.next()) {
						final var purchaseToken = cursor.getString(purchaseTokenColumn);
						final var sku = cursor.getString(skuColumn);
						final var purchaseTime = cursor.getLong(purchaseTimeColumn);
						final var orderId = cursor.getString(orderIdColumn);

						final String jwt;
						if (cursor.isNull(jwtColumn)) {
							jwt = null;
						} else {
							jwt = cursor.getString(jwtColumn);
						}

						final var flags = (int) cursor.getLong(flagsColumn);

						list.add(new PurchaseRecord(
								purchaseToken,
								sku,
								purchaseTime,
								orderId,
								jwt,
								flags
						));
					}

					return list;
				} finally {
					cursor.close();
				}
			}

			case 12: {
				final var database = (Database) args;

				// language=SQLite
				final var cursor = database.query("DELETE FROM Purchase");

				// The DELETE statement goes through query, and next is called once before the
				// cursor is closed. The branch returns DONE and does not report how many rows were
				// removed.
				try {
					cursor.next();
					return TaskResult.DONE;
				} finally {
					cursor.close();
				}
			}

			case 13: {
				final var progressSequence = (ProgressSequence) args;
				progressSequence.add(.1f, 3, 0);
				return TaskResult.DONE;
			}

			case 14: {
				final var dialog = (SetupScreen) args;
				final var res = ResourceText.of(
						dialog.context,
						R.string.invite_gift_redeeming_success_pro_dialog_title,
						dialog,
						R.string.invite_gift_redeeming_success_pro_dialog_message
				);

				// Sets only the body; unlike case 7, no button is added here.
				DialogHelper.setBody(dialog, res, 6);
				return TaskResult.DONE;
			}

			case 15:
				// Any Number in the ValueBox is accepted because it is widened to double. For
				// example, 1 or 1.0 gives true and 0.999 gives false. A value that is not a Number
				// throws ClassCastException.
				return ((Number) ((ValueBox) args).value).doubleValue() >= 1.0;

			case 16:
				// Steep seventh-power curve. An argument of 0 gives 0.00128, 0.5 gives 0.34 ×
				// 0.0078125 + 0.00128 = 0.00393625, and 1 gives 0.34128. args must be a boxed
				// Double; an Integer or Float fails the cast.
				return .34 * Math.pow(((Double) args), 7) + .00128;

			case 17:
				((Refreshable) args).refresh();
				return TaskResult.DONE;

			case 18: {
				final var checker = (AccessChecker) args;
				// The && operator short-circuits, so isRestricted is called only when hasAccess
				// returns true.
				return checker.hasAccess() && !checker.isRestricted();
			}

			case 19: {
				final var task = (Holder) args;
				// Returns whatever TaskRunner.run produces for the held value, unchanged.
				return TaskRunner.run(task.value);
			}

			case 20: {
				final var dialog = (SetupScreen) args;
				final var context = dialog.context;
				// Builds the dialog in a fixed order: title, icon, a main button whose text is a
				// message with a linked string, and then a secondary button.
				dialog.setTitle(context.getText(R.string.restricted_settings_title));
				DialogHelper.setIcon(dialog, R.drawable.ic_ip_act_lock, 6);

				final var res = ResourceText.withLink(
						context,
						R.string.restricted_settings_message,
						dialog,
						6,
						R.string.read_article
				);

				DialogHelper.setButton(dialog, res, null, false, false, new ClickAction(3, 6, null), 30);

				DialogHelper.setSecondaryButton(dialog, context.getText(R.string.i_read_the_article), null, 6);

				return TaskResult.DONE;
			}

			case 21:
				((Flaggable) args).flag = true;
				return TaskResult.DONE;

			case 22:
				// Ignores args. The result depends only on the constant passed to
				// BitUtil.INSTANCE.highBits, plus 0x10000 (65536).
				return BitUtil.INSTANCE.highBits(0x7FFF_0000) + 0x10000;

			case 23:
				// Returns Boolean true only for a null argument; any object gives false.
				return args == null;

			case 24: {
				final var dialog = (OnboardingDialog) args;
				final var context = dialog.context;
				// Both options here have a label but no description, unlike the titled and
				// described options in case 25.
				dialog.setTitle(context.getText(R.string.onboarding_select_as_default_dialog_title), null);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_try_as_new_home_description),
						null,
						dialog.iconFor(R.drawable.ic_ip_act_home),
						null,
						false,
						884
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_revert_back_description_v2),
						null,
						dialog.iconFor(R.drawable.ic_ip_act_replay),
						null,
						false,
						884
				);

				DialogHelper.setPrimaryButton(dialog, context.getText(R.string.button_switch), null, 6);
				// The skip button is set directly on the dialog rather than through DialogHelper.
				dialog.setSkipButton(context.getText(R.string.button_i_am_unsure), null);
				return TaskResult.DONE;
			}

			case 25: {
				final var dialog = (OnboardingDialog) args;
				final var context = dialog.context;
				// Unlike case 24, this dialog adds a description before three options, and each
				// option has both a title and a description.
				dialog.setTitle(context.getText(R.string.almost_done), null);

				DialogHelper.setDescription(
						dialog,
						context.getText(R.string.set_default_launcher_dialog_description),
						false,
						14
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_new_home_title),
						context.getText(R.string.set_default_launcher_dialog_new_home_description),
						dialog.iconFor(R.drawable.ic_ip_act_home),
						null,
						false,
						880
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_launch_apps_title),
						context.getText(R.string.set_default_launcher_dialog_launch_apps_description),
						dialog.iconFor(R.drawable.ic_ip_act_launch),
						null,
						false,
						880
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_revert_back_title),
						context.getText(R.string.set_default_launcher_dialog_revert_back_description),
						dialog.iconFor(R.drawable.ic_ip_act_replay),
						null,
						false,
						880
				);

				DialogHelper.setPrimaryButton(dialog, context.getText(R.string.button_set_as_default), null, 6);
				dialog.setSkipButton(context.getText(R.string.button_i_am_unsure), null);
				return TaskResult.DONE;
			}

			case 26: {
				final var dialog = (OnboardingDialog) args;
				final var context = dialog.context;
				// Same layout as case 27 (title, description, two options, primary and skip
				// buttons), but it uses the v2 strings, adds a floppy-disk option with no
				// description, and labels the primary button Try for today.
				dialog.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title_v2), null);

				DialogHelper.setDescription(
						dialog,
						context.getText(R.string.set_default_launcher_unsure_dialog_message_v2),
						false,
						14
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_title),
						context.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_description),
						dialog.iconFor(R.drawable.ic_ip_act_bell),
						null,
						false,
						880
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_unsure_dialog_old_home_screen_saved),
						null,
						dialog.iconFor(R.drawable.ic_ip_act_floppy_disk),
						null,
						false,
						884
				);

				DialogHelper.setPrimaryButton(dialog, context.getText(R.string.button_try_for_today), null, 6);
				dialog.setSkipButton(context.getText(R.string.button_not_now), null);
				return TaskResult.DONE;
			}

			case 27: {
				final var dialog = (OnboardingDialog) args;
				final var context = dialog.context;
				dialog.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title), null);

				DialogHelper.setDescription(
						dialog,
						context.getText(R.string.set_default_launcher_unsure_dialog_message),
						false,
						14
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.get_a_reminder),
						context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description),
						dialog.iconFor(R.drawable.ic_ip_act_bell),
						null,
						false,
						880
				);

				DialogHelper.addOption(
						dialog,
						new Object(),
						context.getText(R.string.set_default_launcher_dialog_revert_back_title),
						context.getText(R.string.set_default_launcher_dialog_revert_back_description),
						dialog.iconFor(R.drawable.ic_ip_act_replay),
						null,
						false,
						880
				);

				DialogHelper.setPrimaryButton(dialog, context.getText(R.string.button_set_as_default), null, 6);
				dialog.setSkipButton(context.getText(R.string.button_not_now), null);
				return TaskResult.DONE;
			}

			case 28: {
				final var progressSequence = (ProgressSequence) args;
				progressSequence.add(.1f, 3, 0);
				return TaskResult.DONE;
			}

			default: {
				// Reached for caseId 29 and for any other value that has no case label.
				final var database = (Database) args;

				// language=SQLite
				final var cursor = database.query(
						"\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        "
				);

				try {
					final var list = new ArrayList<ShortcutInfo>();

					while (cursor.next()) {
						// Columns are read by position, so any change to the SELECT list order
						// must be matched in these indices.
						final var id = (int) cursor.getLong(0);
						final var packageName = cursor.getString(1);

						final String className;
						// class_name and custom_icon_id are the only columns checked for NULL.
						// custom_icon_id is boxed into a Long so that null can still be stored.
						if (cursor.isNull(2)) {
							className = null;
						} else {
							className = cursor.getString(2);
						}

						final var user = cursor.getLong(3);
						final var shortcutId = cursor.getString(4);
						final var launchIntents = cursor.getString(5);
						final var label = cursor.getString(6);
						final var normalizedLabelText = cursor.getString(7);
						// The stored normalized label text is passed through
						// NormalizedLabelParser, and the parsed result, not the raw string, goes
						// into ShortcutInfo.
						final var parse = NormalizedLabelParser.parse(normalizedLabelText);
						final var sectionLabel = cursor.getString(8);
						// id, flags, type and usage are read as 64-bit values and narrowed to int.
						final var flags = (int) cursor.getLong(9);
						final var type = (int) cursor.getLong(10);
						final var usage = (int) cursor.getLong(11);

						final Long customIconId;
						if (cursor.isNull(12)) {
							customIconId = null;
						} else {
							customIconId = Long.valueOf(cursor.getLong(12));
						}

						list.add(new ShortcutInfo(
								id,
								packageName,
								className,
								user,
								shortcutId,
								launchIntents,
								label,
								parse,
								sectionLabel,
								flags,
								type,
								usage,
								customIconId
						));
					}

					return list;
				} finally {
					// The cursor is closed in finally, whether the list is returned or a read or
					// parse throws.
					cursor.close();
				}
			}
		}
	}
}
