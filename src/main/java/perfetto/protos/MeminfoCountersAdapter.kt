/*
 * Converts wire integers to MeminfoCounters constants for proto2 enum handling.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class MeminfoCountersAdapter(
  type: KClass<MeminfoCounters>,
  enumCompanionObject: MeminfoCounters,
) : EnumAdapter<MeminfoCounters>(
  type, Syntax.PROTO_2, enumCompanionObject) {
  /**
   * Scans every constant in turn, and an unmatched integer gives null.
   */
  protected override fun fromValue(value: Int): MeminfoCounters? =
      MeminfoCounters.values().firstOrNull { it.value == value }
}
