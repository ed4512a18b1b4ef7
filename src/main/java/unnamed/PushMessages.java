/*
 * Defines message classes that each hold optional fields, with one presence flag per field, and
 * convert to and from tagged binary data laid out as in the protocol buffers wire format. Each
 * setter stores its value, marks the field present and returns the message so calls can chain;
 * only present fields are sized, written and counted. getSerializedSize and writeTo walk the same
 * fields in the same field-number order, and getSerializedSize stores its total so getCachedSize
 * can reuse it. mergeFrom reads tags from a ProtoInputReader until it gets 0, sends each known tag
 * to the matching setter and hands the rest to parseUnknownField. SizedFlags is nested inside
 * DeviceReport, PayloadWithDetail and NamedDetail, which fill it through readMessage.
 */
package unnamed;

import com.xiaomi.push.c_2;
import com.xiaomi.push.d;

import java.io.IOException;

public final class PushMessages
{
	/**
	 * Holds one boolean (field 1) and three ints (fields 3, 4 and 5). Field 2 has no case in
	 * mergeFrom, so its tag takes the unknown-field path. The three classes that embed this one
	 * each store it as a single nested field.
	 */
	public static final class SizedFlags extends MessageLite
	{
		/**
		 * Presence flag for field 1. hasEnabled reads it and setEnabled sets it, while the value
		 * itself lives in requiresColorCorrection.
		 */
		public boolean cachedHasFeature1;
		/**
		 * Presence flag for field 5 (depth), read by hasDepth. The constructor leaves it at the
		 * Java default, false.
		 */
		public boolean detectedOrientation;
		/**
		 * Value of field 1, returned by isEnabled.
		 */
		public boolean requiresColorCorrection;
		/**
		 * axisX, axisY and axisZ hold the values of fields 3, 4 and 5, which are returned by
		 * getWidth2, getHeight and getDepth.
		 */
		public int axisX;
		public int axisY;
		public int axisZ;
		/**
		 * Total from the last getSerializedSize call, or -1 before the first one. getCachedSize
		 * treats any negative value as not yet computed.
		 */
		public int cachedSize;
		/**
		 * Presence flags for width (field 3) and height (field 4). The constructor does not assign
		 * them, so they start false.
		 */
		public boolean cachedHasFeature2;
		public boolean cachedHasFeature3;

		/**
		 * Only values and the size sentinel are reset here. Every presence flag starts false, so a
		 * fresh instance sizes to 0 and writeTo emits nothing.
		 */
		public SizedFlags()
		{
			this.cachedHasFeature1 = false;
			this.requiresColorCorrection = false;
			this.axisX = 0;
			this.axisY = 0;
			this.axisZ = 0;
			this.cachedSize = -1;
		}

		/**
		 * setEnabled(false) still marks field 1 present, so a false value is written out rather
		 * than skipped.
		 */
		public SizedFlags setEnabled(boolean value)
		{
			this.cachedHasFeature1 = true;
			this.requiresColorCorrection = value;
			return this;
		}

		public boolean hasEnabled()
		{
			return this.cachedHasFeature1;
		}

		public boolean isEnabled()
		{
			return this.requiresColorCorrection;
		}

		/**
		 * Presence is what decides emission. setWidth(0) makes hasWidth true, so field 3 is
		 * written with value 0, while an untouched instance writes no field 3 at all.
		 */
		public SizedFlags setWidth(int value)
		{
			this.cachedHasFeature2 = true;
			this.axisX = value;
			return this;
		}

		public boolean hasWidth()
		{
			return this.cachedHasFeature2;
		}

		/**
		 * Returns axisX, which is also 0 while width is unset. Use hasWidth to tell an explicit 0
		 * from no value.
		 */
		public int getWidth2()
		{
			return this.axisX;
		}

		public SizedFlags setHeight(int value)
		{
			this.cachedHasFeature3 = true;
			this.axisY = value;
			return this;
		}

		public boolean hasHeight()
		{
			return this.cachedHasFeature3;
		}

		public int getHeight()
		{
			return this.axisY;
		}

		public SizedFlags setDepth(int value)
		{
			this.detectedOrientation = true;
			this.axisZ = value;
			return this;
		}

		public boolean hasDepth()
		{
			return this.detectedOrientation;
		}

		public int getDepth()
		{
			return this.axisZ;
		}

		/**
		 * Adds one contribution per present field, with numbers 1, 3, 4 and 5 matching writeTo,
		 * and stores the total in cachedSize.
		 */
		@Override
		public int getSerializedSize()
		{
			int size;
			// The boolean field starts the sum through OooO0oo, the same call TimedRecord and
			// ToggleRecord use for their booleans. With field 1 absent the sum starts at 0.
			size = this.hasEnabled() ? c_2.OooO0oo(1, this.isEnabled()) : 0;
			if (this.hasWidth())
			{
				size += c_2.OooO0OO(3, this.getWidth2());
			}
			if (this.hasHeight())
			{
				size += c_2.OooO0OO(4, this.getHeight());
			}
			if (this.hasDepth())
			{
				size += c_2.OooO0OO(5, this.getDepth());
			}

			// No setter touches cachedSize, so the total stored here stays until this method runs
			// again, even if fields change in between.
			this.cachedSize = size;
			return size;
		}

		/**
		 * Emits present fields in ascending number order. Each write call is paired with a size
		 * call: OooOoO0 with OooO0oo for the boolean, and OooOo00 with OooO0OO for the ints.
		 * Changing a number or a call on one side without the other makes the computed size
		 * disagree with what is written.
		 */
		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasEnabled())
			{
				output.OooOoO0(1, this.isEnabled());
			}
			if (this.hasWidth())
			{
				output.OooOo00(3, this.getWidth2());
			}
			if (this.hasHeight())
			{
				output.OooOo00(4, this.getHeight());
			}
			if (this.hasDepth())
			{
				output.OooOo00(5, this.getDepth());
			}
		}

		/**
		 * Computes the size on first use, then keeps returning the stored value without
		 * recomputing.
		 */
		@Override
		public int getCachedSize()
		{
			if (this.cachedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.cachedSize;
		}

		/**
		 * Each tag is the field number times 8 plus the wire type. For example, 24 = 3*8 + 0 is
		 * width and 40 = 5*8 + 0 is depth. A field that appears twice keeps the later value,
		 * because the setter overwrites.
		 */
		@Override
		public SizedFlags mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					// Any other tag, field 2 included, goes to parseUnknownField. A false result
					// ends the merge at once and returns the message holding whatever fields were
					// read so far.
					default:
					{
						if (parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					// Tag 8 = 1*8 + 0 is field 1, read as a boolean.
					case 8:
					{
						this.setEnabled(input.readBool());
						continue;
					}
					case 24:
					{
						this.setWidth(input.readInt32());
						continue;
					}
					case 32:
					{
						this.setHeight(input.readInt32());
						continue;
					}
					case 40:
					{
						this.setDepth(input.readInt32());
						continue;
					}
				}
			}
			return this;
		}

		/**
		 * Starts from a fresh instance, so fields absent from data keep their constructor defaults
		 * and their has methods stay false.
		 */
		public static SizedFlags parseFrom(byte[] data) throws d
		{
			return (SizedFlags)new SizedFlags().mergeFrom(data);
		}
	}

	/**
	 * Holds thirteen fields: strings, ints, two byte arrays and a nested SizedFlags at field 9.
	 * getSerializedSize, writeTo and mergeFrom cover them in the same order, 1 to 13.
	 */
	public static final class DeviceReport extends MessageLite
	{
		/**
		 * One presence flag per field, set only by that field's setter. Most of the matching has
		 * methods carry a Value suffix in their names.
		 */
		public boolean hasSummary;
		public boolean hasRevision;
		public boolean hasType;
		public boolean hasNested;
		public boolean hasName;
		public boolean hasTitle;
		public boolean hasCode;
		public boolean hasLabel;
		public boolean hasTag;
		public boolean hasCount;
		public boolean hasSignature;
		public boolean hasExtra;
		public boolean hasLevel;
		public int type;
		public String name;
		public String title;
		public String code;
		public int revision;
		public String label;
		public String tag;
		public String summary;
		/**
		 * Holds the nested SizedFlags for field 9; its presence flag is hasNested. It is null
		 * until setNested or mergeFrom fills it, so getNested returns null while hasNestedValue is
		 * false.
		 */
		public SizedFlags hasType2;
		public int count;
		public ImmutableByteArray signature;
		public ImmutableByteArray extra;
		public int level;
		public int memoizedSize;

		public DeviceReport()
		{
			this.type = 0;
			this.name = "";
			this.title = "";
			this.code = "";
			this.revision = 0;
			this.label = "";
			this.tag = "";
			this.summary = "";
			this.hasType2 = null;
			this.count = 0;
			// Both byte-array fields start as the shared ImmutableByteArray.EMPTY constant, so an
			// unset signature and an unset extra refer to the same object.
			this.extra = signature = ImmutableByteArray.EMPTY;
			this.level = 0;
			// -1 tells getCachedSize that no size has been computed yet.
			this.memoizedSize = -1;
		}

		/**
		 * Field 1 is read with readUInt32 in mergeFrom, unlike the other int fields here, which
		 * use readInt32.
		 */
		public DeviceReport setType(int v)
		{
			this.hasType = true;
			this.type = v;
			return this;
		}

		public boolean hasType()
		{
			return this.hasType;
		}

		public int getType()
		{
			return this.type;
		}

		/**
		 * String setters store the argument as given, with no null check, unlike setNested.
		 */
		public DeviceReport setName(String s)
		{
			this.hasName = true;
			this.name = s;
			return this;
		}

		public boolean hasName()
		{
			return this.hasName;
		}

		public String getName()
		{
			return this.name;
		}

		public DeviceReport setTitle(String value)
		{
			this.hasTitle = true;
			this.title = value;
			return this;
		}

		public boolean hasTitleValue()
		{
			return this.hasTitle;
		}

		public String getTitle()
		{
			return this.title;
		}

		public DeviceReport setCode(String value)
		{
			this.hasCode = true;
			this.code = value;
			return this;
		}

		public boolean hasCodeValue()
		{
			return this.hasCode;
		}

		public String getCode()
		{
			return this.code;
		}

		public DeviceReport setRevision(int value)
		{
			this.hasRevision = true;
			this.revision = value;
			return this;
		}

		public boolean hasRevisionValue()
		{
			return this.hasRevision;
		}

		public int getRevision()
		{
			return this.revision;
		}

		public DeviceReport setLabel(String value)
		{
			this.hasLabel = true;
			this.label = value;
			return this;
		}

		public boolean hasLabelValue()
		{
			return this.hasLabel;
		}

		public String getLabel()
		{
			return this.label;
		}

		public DeviceReport setTag(String s)
		{
			this.hasTag = true;
			this.tag = s;
			return this;
		}

		public boolean hasTagValue()
		{
			return this.hasTag;
		}

		public String getTag()
		{
			return this.tag;
		}

		public DeviceReport setSummary(String value)
		{
			this.hasSummary = true;
			this.summary = value;
			return this;
		}

		public boolean hasSummaryValue()
		{
			return this.hasSummary;
		}

		public String getSummary()
		{
			return this.summary;
		}

		/**
		 * Rejects null with NullPointerException. A nested value set through this method is
		 * therefore never null when hasNestedValue turns true. The object is kept by reference.
		 */
		public DeviceReport setNested(SizedFlags value)
		{
			if (value == null)
			{
				throw new NullPointerException();
			}
			this.hasNested = true;
			this.hasType2 = value;
			return this;
		}

		public boolean hasNestedValue()
		{
			return this.hasNested;
		}

		public SizedFlags getNested()
		{
			return this.hasType2;
		}

		public DeviceReport setCount(int value)
		{
			this.hasCount = true;
			this.count = value;
			return this;
		}

		public boolean hasCountValue()
		{
			return this.hasCount;
		}

		public int getCount()
		{
			return this.count;
		}

		/**
		 * Stores the reference as given. Both byte-array setters skip the null check that
		 * setNested performs.
		 */
		public DeviceReport setSignature(ImmutableByteArray value)
		{
			this.hasSignature = true;
			this.signature = value;
			return this;
		}

		public boolean hasSignatureValue()
		{
			return this.hasSignature;
		}

		public ImmutableByteArray getSignature()
		{
			return this.signature;
		}

		public DeviceReport setExtra(ImmutableByteArray value)
		{
			this.hasExtra = true;
			this.extra = value;
			return this;
		}

		public boolean hasExtraValue()
		{
			return this.hasExtra;
		}

		public ImmutableByteArray getExtra()
		{
			return this.extra;
		}

		public DeviceReport setLevel(int value)
		{
			this.hasLevel = true;
			this.level = value;
			return this;
		}

		public boolean hasLevelValue()
		{
			return this.hasLevel;
		}

		public int getLevel()
		{
			return this.level;
		}

		/**
		 * Sums the contributions of present fields 1 to 13 and stores the total in memoizedSize.
		 * Strings use OooO0oO, most ints OooO0OO, byte arrays OooO0o0 and the nested message
		 * OooO0o, each mirrored by a write call in writeTo.
		 */
		@Override
		public int getSerializedSize()
		{
			int size;
			// Field 1 is sized with Oooo00o and written with Oooo0o, a different pair from the
			// other int fields, to match the readUInt32 read. Keep all three in step when changing
			// field 1.
			size = this.hasType() ? c_2.Oooo00o(1, this.getType()) : 0;
			if (this.hasName())
			{
				size += c_2.OooO0oO(2, this.getName());
			}
			if (this.hasTitleValue())
			{
				size += c_2.OooO0oO(3, this.getTitle());
			}
			if (this.hasCodeValue())
			{
				size += c_2.OooO0oO(4, this.getCode());
			}
			if (this.hasRevisionValue())
			{
				size += c_2.OooO0OO(5, this.getRevision());
			}
			if (this.hasLabelValue())
			{
				size += c_2.OooO0oO(6, this.getLabel());
			}
			if (this.hasTagValue())
			{
				size += c_2.OooO0oO(7, this.getTag());
			}
			if (this.hasSummaryValue())
			{
				size += c_2.OooO0oO(8, this.getSummary());
			}
			if (this.hasNestedValue())
			{
				// Reached only when hasNested is true, so the argument is the object stored by
				// setNested or mergeFrom.
				size += c_2.OooO0o(9, this.getNested());
			}
			if (this.hasCountValue())
			{
				size += c_2.OooO0OO(10, this.getCount());
			}
			if (this.hasSignatureValue())
			{
				size += c_2.OooO0o0(11, this.getSignature());
			}
			if (this.hasExtraValue())
			{
				size += c_2.OooO0o0(12, this.getExtra());
			}
			if (this.hasLevelValue())
			{
				size += c_2.OooO0OO(13, this.getLevel());
			}

			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		/**
		 * Emits present fields in the same numbers and order as getSerializedSize. A mismatch
		 * between the two would make getCachedSize report a size other than the bytes written.
		 */
		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasType())
			{
				output.Oooo0o(1, this.getType());
			}
			if (this.hasName())
			{
				output.OooOo(2, this.getName());
			}
			if (this.hasTitleValue())
			{
				output.OooOo(3, this.getTitle());
			}
			if (this.hasCodeValue())
			{
				output.OooOo(4, this.getCode());
			}
			if (this.hasRevisionValue())
			{
				output.OooOo00(5, this.getRevision());
			}
			if (this.hasLabelValue())
			{
				output.OooOo(6, this.getLabel());
			}
			if (this.hasTagValue())
			{
				output.OooOo(7, this.getTag());
			}
			if (this.hasSummaryValue())
			{
				output.OooOo(8, this.getSummary());
			}
			if (this.hasNestedValue())
			{
				output.OooOo0o(9, this.getNested());
			}
			if (this.hasCountValue())
			{
				output.OooOo00(10, this.getCount());
			}
			if (this.hasSignatureValue())
			{
				output.OooOo0O(11, this.getSignature());
			}
			if (this.hasExtraValue())
			{
				output.OooOo0O(12, this.getExtra());
			}
			if (this.hasLevelValue())
			{
				output.OooOo00(13, this.getLevel());
			}
		}

		/**
		 * Known tags run from 8 to 104 for fields 1 to 13. Strings, byte arrays and the nested
		 * message carry wire type 2, for example 18 = 2*8 + 2 for name. Ints carry type 0, for
		 * example 40 = 5*8 + 0 for revision.
		 */
		@Override
		public DeviceReport mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					// Unknown tags go to parseUnknownField. A false result stops the merge and
					// returns this message partly filled.
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 8:
					{
						this.setType(input.readUInt32());
						continue;
					}
					case 18:
					{
						this.setName(input.readString());
						continue;
					}
					case 26:
					{
						this.setTitle(input.readString());
						continue;
					}
					case 34:
					{
						this.setCode(input.readString());
						continue;
					}
					case 40:
					{
						this.setRevision(input.readInt32());
						continue;
					}
					case 50:
					{
						this.setLabel(input.readString());
						continue;
					}
					case 58:
					{
						this.setTag(input.readString());
						continue;
					}
					case 66:
					{
						this.setSummary(input.readString());
						continue;
					}
					// Tag 74 = 9*8 + 2. readMessage fills a brand-new SizedFlags, which then
					// replaces any nested value read earlier instead of merging into it.
					case 74:
					{
						final SizedFlags temp = new SizedFlags();
						input.readMessage(temp);
						this.setNested(temp);
						continue;
					}
					case 80:
					{
						this.setCount(input.readInt32());
						continue;
					}
					// Tags 90 and 98 are fields 11 and 12, each read whole by readBytes.
					case 90:
					{
						this.setSignature(input.readBytes());
						continue;
					}
					case 98:
					{
						this.setExtra(input.readBytes());
						continue;
					}
					// Tag 104 = 13*8 + 0 is the highest field this class knows.
					case 104:
					{
						this.setLevel(input.readInt32());
						continue;
					}
				}
			}
			return this;
		}
	}

	/**
	 * Carries a single optional byte-array field, number 1.
	 */
	public static final class RawPayload extends MessageLite
	{
		public boolean hasPayload;
		public ImmutableByteArray payload;
		public int memoizedSize;

		public RawPayload()
		{
			// Starts with the shared EMPTY array and hasPayload false, so an unset payload
			// contributes 0 to the size and is not written.
			this.payload = ImmutableByteArray.EMPTY;
			this.memoizedSize = -1;
		}

		public RawPayload setPayload(ImmutableByteArray val)
		{
			this.hasPayload = true;
			this.payload = val;
			return this;
		}

		public boolean hasPayload()
		{
			return this.hasPayload;
		}

		public ImmutableByteArray getPayload()
		{
			return this.payload;
		}

		@Override
		public int getSerializedSize()
		{
			// Either the one field's contribution through OooO0o0 or 0, stored in memoizedSize for
			// getCachedSize.
			final int size = this.hasPayload() ? c_2.OooO0o0(1, this.getPayload()) : 0;
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasPayload())
			{
				output.OooOo0O(1, this.getPayload());
			}
		}

		/**
		 * Only tag 10 = 1*8 + 2 is known. A repeated payload replaces the earlier one, and any
		 * other tag goes to parseUnknownField.
		 */
		@Override
		public RawPayload mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setPayload(input.readBytes());
						continue;
					}
				}
			}
			return this;
		}

		/**
		 * Returns a fresh instance filled from data; hasPayload is false if data holds no field 1.
		 */
		public static RawPayload parseFrom(byte[] data) throws d
		{
			return (RawPayload)new RawPayload().mergeFrom(data);
		}
	}

	/**
	 * Pairs an int code (field 1) with a string message (field 2).
	 */
	public static final class CodeMessage extends MessageLite
	{
		public boolean hasCode;
		public boolean hasMessage;
		public int code;
		public String message;
		public int memoizedSize;

		/**
		 * message starts as the empty string and code as 0. Both count as unset until a setter
		 * runs, so neither is written before then.
		 */
		public CodeMessage()
		{
			this.code = 0;
			this.message = "";
			this.memoizedSize = -1;
		}

		public CodeMessage setCode(int val)
		{
			this.hasCode = true;
			this.code = val;
			return this;
		}

		public boolean hasCode()
		{
			return this.hasCode;
		}

		public int getCode()
		{
			return this.code;
		}

		public CodeMessage setMessage(String val)
		{
			this.hasMessage = true;
			this.message = val;
			return this;
		}

		public boolean hasMessage()
		{
			return this.hasMessage;
		}

		public String getMessage()
		{
			return this.message;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// The code contributes through OooO0OO and the message through OooO0oO, the same pairs
			// the other classes use for int and string fields.
			size = this.hasCode() ? c_2.OooO0OO(1, this.getCode()) : 0;
			if (this.hasMessage())
			{
				size += c_2.OooO0oO(2, this.getMessage());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasCode())
			{
				output.OooOo00(1, this.getCode());
			}
			if (this.hasMessage())
			{
				output.OooOo(2, this.getMessage());
			}
		}

		/**
		 * Tag 8 = 1*8 + 0 carries the code and tag 18 = 2*8 + 2 the message. A later occurrence of
		 * either overwrites the earlier one.
		 */
		@Override
		public CodeMessage mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 8:
					{
						this.setCode(input.readInt32());
						continue;
					}
					case 18:
					{
						this.setMessage(input.readString());
						continue;
					}
				}
			}
			return this;
		}

		public static CodeMessage parseFrom(byte[] data) throws d
		{
			return (CodeMessage)new CodeMessage().mergeFrom(data);
		}
	}

	/**
	 * Holds thirteen fields, three of them 64-bit (fields 2, 12 and 13). It is the only class here
	 * with a method that unsets a field, clearLabel.
	 */
	public static final class StorageRecord extends MessageLite
	{
		/**
		 * hasKey is declared first but belongs to field 5. The order on the wire follows the field
		 * numbers used in getSerializedSize and writeTo, not the declaration order.
		 */
		public boolean hasKey;
		public boolean hasType;
		public boolean hasSize;
		public boolean hasName;
		public boolean hasPath;
		public boolean hasLabel;
		public boolean hasTag;
		public boolean hasRank;
		public boolean hasScore;
		public boolean hasLevel;
		public boolean hasDigest;
		public boolean hasTotal;
		public boolean hasOffset;
		public int type;
		public long size;
		public String name;
		public String path;
		public String key;
		public String label;
		public String tag;
		public int rank;
		public int score;
		public int level;
		public String digest;
		public long total;
		public long offset;
		public int memoizedSize;

		public StorageRecord()
		{
			this.type = 0;
			this.size = 0L;
			this.name = "";
			this.path = "";
			this.key = "";
			this.label = "";
			this.tag = "";
			// rank defaults to 1 rather than 0, so getRank returns 1 while hasRankValue is false.
			// That default is not written unless setRank marks the field present.
			this.rank = 1;
			this.score = 0;
			this.level = 0;
			this.digest = "";
			this.total = 0L;
			this.offset = 0L;
			this.memoizedSize = -1;
		}

		public StorageRecord setType(int val)
		{
			this.hasType = true;
			this.type = val;
			return this;
		}

		public boolean hasType()
		{
			return this.hasType;
		}

		public int getType()
		{
			return this.type;
		}

		public StorageRecord setSize(long val)
		{
			this.hasSize = true;
			this.size = val;
			return this;
		}

		public boolean hasSizeValue()
		{
			return this.hasSize;
		}

		public long getSize()
		{
			return this.size;
		}

		public StorageRecord setName(String val)
		{
			this.hasName = true;
			this.name = val;
			return this;
		}

		public boolean hasNameValue()
		{
			return this.hasName;
		}

		public String getName()
		{
			return this.name;
		}

		public StorageRecord setPath(String val)
		{
			this.hasPath = true;
			this.path = val;
			return this;
		}

		public boolean hasPathValue()
		{
			return this.hasPath;
		}

		public String getPath()
		{
			return this.path;
		}

		public StorageRecord setKey(String val)
		{
			this.hasKey = true;
			this.key = val;
			return this;
		}

		public boolean hasKeyValue()
		{
			return this.hasKey;
		}

		public String getKey()
		{
			return this.key;
		}

		public StorageRecord setLabel(String val)
		{
			this.hasLabel = true;
			this.label = val;
			return this;
		}

		/**
		 * Puts label back to the empty string and drops its presence flag, so field 6 is left out
		 * of later size and write calls. memoizedSize is not reset here, so call getSerializedSize
		 * again for a current total.
		 */
		public StorageRecord clearLabel()
		{
			this.hasLabel = false;
			this.label = "";
			return this;
		}

		public boolean hasLabelValue()
		{
			return this.hasLabel;
		}

		public String getLabel()
		{
			return this.label;
		}

		public StorageRecord setTag(String val)
		{
			this.hasTag = true;
			this.tag = val;
			return this;
		}

		public boolean hasTagValue()
		{
			return this.hasTag;
		}

		public String getTag()
		{
			return this.tag;
		}

		public StorageRecord setRank(int val)
		{
			this.hasRank = true;
			this.rank = val;
			return this;
		}

		public boolean hasRankValue()
		{
			return this.hasRank;
		}

		public int getRank()
		{
			return this.rank;
		}

		public StorageRecord setScore(int val)
		{
			this.hasScore = true;
			this.score = val;
			return this;
		}

		public boolean hasScoreValue()
		{
			return this.hasScore;
		}

		public int getScore()
		{
			return this.score;
		}

		public StorageRecord setLevel(int val)
		{
			this.hasLevel = true;
			this.level = val;
			return this;
		}

		public boolean hasLevelValue()
		{
			return this.hasLevel;
		}

		public int getLevel()
		{
			return this.level;
		}

		public StorageRecord setDigest(String val)
		{
			this.hasDigest = true;
			this.digest = val;
			return this;
		}

		public boolean hasDigestValue()
		{
			return this.hasDigest;
		}

		public String getDigest()
		{
			return this.digest;
		}

		public StorageRecord setTotal(long val)
		{
			this.hasTotal = true;
			this.total = val;
			return this;
		}

		public boolean hasTotalValue()
		{
			return this.hasTotal;
		}

		public long getTotal()
		{
			return this.total;
		}

		public StorageRecord setOffset(long val)
		{
			this.hasOffset = true;
			this.offset = val;
			return this;
		}

		public boolean hasOffsetValue()
		{
			return this.hasOffset;
		}

		public long getOffset()
		{
			return this.offset;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// Field 1 starts the sum through OooO0OO, or the sum starts at 0 if the field is
			// absent.
			size = this.hasType() ? c_2.OooO0OO(1, this.getType()) : 0;
			if (this.hasSizeValue())
			{
				// The long fields 2, 12 and 13 are sized with Oooo0 and written with Oooo0oO,
				// matching readUInt64 in mergeFrom. TimedRecord's long fields use a different
				// pair.
				size += c_2.Oooo0(2, this.getSize());
			}
			if (this.hasNameValue())
			{
				size += c_2.OooO0oO(3, this.getName());
			}
			if (this.hasPathValue())
			{
				size += c_2.OooO0oO(4, this.getPath());
			}
			if (this.hasKeyValue())
			{
				size += c_2.OooO0oO(5, this.getKey());
			}
			if (this.hasLabelValue())
			{
				size += c_2.OooO0oO(6, this.getLabel());
			}
			if (this.hasTagValue())
			{
				size += c_2.OooO0oO(7, this.getTag());
			}
			if (this.hasRankValue())
			{
				size += c_2.OooO0OO(8, this.getRank());
			}
			if (this.hasScoreValue())
			{
				size += c_2.OooO0OO(9, this.getScore());
			}
			if (this.hasLevelValue())
			{
				size += c_2.OooO0OO(10, this.getLevel());
			}
			if (this.hasDigestValue())
			{
				size += c_2.OooO0oO(11, this.getDigest());
			}
			if (this.hasTotalValue())
			{
				size += c_2.Oooo0(12, this.getTotal());
			}
			if (this.hasOffsetValue())
			{
				size += c_2.Oooo0(13, this.getOffset());
			}

			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		/**
		 * Writes present fields in number order 1 to 13, mirroring getSerializedSize call for
		 * call.
		 */
		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasType())
			{
				output.OooOo00(1, this.getType());
			}
			if (this.hasSizeValue())
			{
				output.Oooo0oO(2, this.getSize());
			}
			if (this.hasNameValue())
			{
				output.OooOo(3, this.getName());
			}
			if (this.hasPathValue())
			{
				output.OooOo(4, this.getPath());
			}
			if (this.hasKeyValue())
			{
				output.OooOo(5, this.getKey());
			}
			if (this.hasLabelValue())
			{
				output.OooOo(6, this.getLabel());
			}
			if (this.hasTagValue())
			{
				output.OooOo(7, this.getTag());
			}
			if (this.hasRankValue())
			{
				output.OooOo00(8, this.getRank());
			}
			if (this.hasScoreValue())
			{
				output.OooOo00(9, this.getScore());
			}
			if (this.hasLevelValue())
			{
				output.OooOo00(10, this.getLevel());
			}
			if (this.hasDigestValue())
			{
				output.OooOo(11, this.getDigest());
			}
			if (this.hasTotalValue())
			{
				output.Oooo0oO(12, this.getTotal());
			}
			if (this.hasOffsetValue())
			{
				output.Oooo0oO(13, this.getOffset());
			}
		}

		/**
		 * Worked tags: 16 = 2*8 + 0 is size, 42 = 5*8 + 2 is key, 64 = 8*8 + 0 is rank and 96 =
		 * 12*8 + 0 is total.
		 */
		@Override
		public StorageRecord mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					// A false result from parseUnknownField ends the merge early, leaving the
					// fields read so far.
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 8:
					{
						this.setType(input.readInt32());
						continue;
					}
					case 16:
					{
						this.setSize(input.readUInt64());
						continue;
					}
					case 26:
					{
						this.setName(input.readString());
						continue;
					}
					case 34:
					{
						this.setPath(input.readString());
						continue;
					}
					case 42:
					{
						this.setKey(input.readString());
						continue;
					}
					case 50:
					{
						this.setLabel(input.readString());
						continue;
					}
					case 58:
					{
						this.setTag(input.readString());
						continue;
					}
					case 64:
					{
						this.setRank(input.readInt32());
						continue;
					}
					case 72:
					{
						this.setScore(input.readInt32());
						continue;
					}
					case 80:
					{
						this.setLevel(input.readInt32());
						continue;
					}
					case 90:
					{
						this.setDigest(input.readString());
						continue;
					}
					case 96:
					{
						this.setTotal(input.readUInt64());
						continue;
					}
					case 104:
					{
						this.setOffset(input.readUInt64());
						continue;
					}
				}
			}
			return this;
		}
	}

	/**
	 * Combines a byte-array payload (field 1) with a nested SizedFlags detail (field 2).
	 */
	public static final class PayloadWithDetail extends MessageLite
	{
		public boolean hasPayload;
		public ImmutableByteArray payload;
		public boolean hasDetail;
		public SizedFlags detail;
		public int memoizedSize;

		public PayloadWithDetail()
		{
			this.payload = ImmutableByteArray.EMPTY;
			// detail stays null until setDetail or mergeFrom supplies one, and hasDetail stays
			// false until then.
			this.detail = null;
			this.memoizedSize = -1;
		}

		public PayloadWithDetail setPayload(ImmutableByteArray val)
		{
			this.hasPayload = true;
			this.payload = val;
			return this;
		}

		public boolean hasPayload()
		{
			return this.hasPayload;
		}

		public ImmutableByteArray getPayload()
		{
			return this.payload;
		}

		/**
		 * Rejects null with NullPointerException before marking the field present, so a failed
		 * call leaves hasDetail unchanged.
		 */
		public PayloadWithDetail setDetail(SizedFlags val)
		{
			if (val == null)
			{
				throw new NullPointerException();
			}
			this.hasDetail = true;
			this.detail = val;
			return this;
		}

		public boolean hasDetail()
		{
			return this.hasDetail;
		}

		public SizedFlags getDetail()
		{
			return this.detail;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// The payload contributes through OooO0o0 and the detail through OooO0o, paired with
			// OooOo0O and OooOo0o in writeTo.
			size = this.hasPayload() ? c_2.OooO0o0(1, this.getPayload()) : 0;
			if (this.hasDetail())
			{
				size += c_2.OooO0o(2, this.getDetail());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasPayload())
			{
				output.OooOo0O(1, this.getPayload());
			}
			if (this.hasDetail())
			{
				output.OooOo0o(2, this.getDetail());
			}
		}

		/**
		 * Tag 10 = 1*8 + 2 is the payload. Tag 18 = 2*8 + 2 reads a fresh SizedFlags through
		 * readMessage, which replaces any detail read earlier.
		 */
		@Override
		public PayloadWithDetail mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setPayload(input.readBytes());
						continue;
					}
					case 18:
					{
						final SizedFlags ildata = new SizedFlags();
						input.readMessage(ildata);
						this.setDetail(ildata);
						continue;
					}
				}
			}
			return this;
		}

		/**
		 * A fresh instance means detail stays null when data holds no field 2.
		 */
		public static PayloadWithDetail parseFrom(byte[] data) throws d
		{
			return (PayloadWithDetail)new PayloadWithDetail().mergeFrom(data);
		}
	}

	/**
	 * Six optional string fields numbered 1 to 6. Each is sized with OooO0oO and written with
	 * OooOo.
	 */
	public static final class KeyedStrings extends MessageLite
	{
		public boolean hasKey;
		public boolean hasLabel;
		public boolean hasSummary;
		public boolean hasRegion;
		public boolean hasPlatform;
		public boolean hasVersion;
		public String key;
		public String label;
		public String summary;
		public String region;
		public String platform;
		public String version;
		public int memoizedSize;

		/**
		 * All six strings start empty. With every presence flag false, an untouched instance has
		 * size 0.
		 */
		public KeyedStrings()
		{
			this.key = "";
			this.label = "";
			this.summary = "";
			this.region = "";
			this.platform = "";
			this.version = "";
			this.memoizedSize = -1;
		}

		public KeyedStrings setKey(String val)
		{
			this.hasKey = true;
			this.key = val;
			return this;
		}

		public boolean hasKey()
		{
			return this.hasKey;
		}

		public String getKey()
		{
			return this.key;
		}

		public KeyedStrings setLabel(String val)
		{
			this.hasLabel = true;
			this.label = val;
			return this;
		}

		public boolean hasLabel()
		{
			return this.hasLabel;
		}

		public String getLabel()
		{
			return this.label;
		}

		public KeyedStrings setSummary(String val)
		{
			this.hasSummary = true;
			this.summary = val;
			return this;
		}

		public boolean hasSummary()
		{
			return this.hasSummary;
		}

		public String getSummary()
		{
			return this.summary;
		}

		public KeyedStrings setRegion(String val)
		{
			this.hasRegion = true;
			this.region = val;
			return this;
		}

		public boolean hasRegion()
		{
			return this.hasRegion;
		}

		public String getRegion()
		{
			return this.region;
		}

		public KeyedStrings setPlatform(String val)
		{
			this.hasPlatform = true;
			this.platform = val;
			return this;
		}

		public boolean hasPlatform()
		{
			return this.hasPlatform;
		}

		public String getPlatform()
		{
			return this.platform;
		}

		public KeyedStrings setVersion(String val)
		{
			this.hasVersion = true;
			this.version = val;
			return this;
		}

		public boolean hasVersion()
		{
			return this.hasVersion;
		}

		public String getVersion()
		{
			return this.version;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// Each string adds its contribution only when its flag is set, so an empty string set
			// through a setter still counts.
			size = this.hasKey() ? c_2.OooO0oO(1, this.getKey()) : 0;
			if (this.hasLabel())
			{
				size += c_2.OooO0oO(2, this.getLabel());
			}
			if (this.hasSummary())
			{
				size += c_2.OooO0oO(3, this.getSummary());
			}
			if (this.hasRegion())
			{
				size += c_2.OooO0oO(4, this.getRegion());
			}
			if (this.hasPlatform())
			{
				size += c_2.OooO0oO(5, this.getPlatform());
			}
			if (this.hasVersion())
			{
				size += c_2.OooO0oO(6, this.getVersion());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasKey())
			{
				output.OooOo(1, this.getKey());
			}
			if (this.hasLabel())
			{
				output.OooOo(2, this.getLabel());
			}
			if (this.hasSummary())
			{
				output.OooOo(3, this.getSummary());
			}
			if (this.hasRegion())
			{
				output.OooOo(4, this.getRegion());
			}
			if (this.hasPlatform())
			{
				output.OooOo(5, this.getPlatform());
			}
			if (this.hasVersion())
			{
				output.OooOo(6, this.getVersion());
			}
		}

		/**
		 * Every known tag has wire type 2: 10, 18, 26, 34, 42 and 50 are fields 1 to 6, each n*8 +
		 * 2.
		 */
		@Override
		public KeyedStrings mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setKey(input.readString());
						continue;
					}
					case 18:
					{
						this.setLabel(input.readString());
						continue;
					}
					case 26:
					{
						this.setSummary(input.readString());
						continue;
					}
					case 34:
					{
						this.setRegion(input.readString());
						continue;
					}
					case 42:
					{
						this.setPlatform(input.readString());
						continue;
					}
					case 50:
					{
						this.setVersion(input.readString());
						continue;
					}
				}
			}
			return this;
		}
	}

	/**
	 * Three optional strings: name (1), tag (2) and note (3).
	 */
	public static final class LabeledStrings extends MessageLite
	{
		public boolean hasName;
		public boolean hasTag;
		public boolean hasNote;
		public String name;
		public String tag;
		public String note;
		public int memoizedSize;

		public LabeledStrings()
		{
			this.name = "";
			this.tag = "";
			this.note = "";
			this.memoizedSize = -1;
		}

		public LabeledStrings setName(String val)
		{
			this.hasName = true;
			this.name = val;
			return this;
		}

		public boolean hasName()
		{
			return this.hasName;
		}

		public String getName()
		{
			return this.name;
		}

		public LabeledStrings setTag(String val)
		{
			this.hasTag = true;
			this.tag = val;
			return this;
		}

		public boolean hasTag()
		{
			return this.hasTag;
		}

		public String getTag()
		{
			return this.tag;
		}

		public LabeledStrings setNote(String val)
		{
			this.hasNote = true;
			this.note = val;
			return this;
		}

		public boolean hasNote()
		{
			return this.hasNote;
		}

		public String getNote()
		{
			return this.note;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			size = (this.hasName() ? c_2.OooO0oO(1, this.getName()) : 0);
			// Reads the hasTag field directly instead of calling hasTag(), which returns the same
			// value.
			if (this.hasTag)
			{
				size += c_2.OooO0oO(2, this.getTag());
			}
			if (this.hasNote())
			{
				size += c_2.OooO0oO(3, this.getNote());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasName())
			{
				output.OooOo(1, this.getName());
			}
			// Tests the flag field directly, matching the check in getSerializedSize.
			if (this.hasTag)
			{
				output.OooOo(2, this.getTag());
			}
			if (this.hasNote())
			{
				output.OooOo(3, this.getNote());
			}
		}

		/**
		 * Tags 10, 18 and 26 are fields 1 to 3, each with wire type 2. Any other tag goes to
		 * parseUnknownField.
		 */
		@Override
		public LabeledStrings mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setName(input.readString());
						continue;
					}
					case 18:
					{
						this.setTag(input.readString());
						continue;
					}
					case 26:
					{
						this.setNote(input.readString());
						continue;
					}
				}
			}
			return this;
		}

		/**
		 * Starts from a fresh instance, so strings absent from data stay empty and unflagged.
		 */
		public static LabeledStrings parseFrom(byte[] data) throws d
		{
			return (LabeledStrings)new LabeledStrings().mergeFrom(data);
		}
	}

	/**
	 * Holds two strings (fields 1 and 2) and a nested SizedFlags at field 3.
	 */
	public static final class NamedDetail extends MessageLite
	{
		public boolean hasName;
		public boolean hasDescription;
		public boolean hasDetail;
		public String name;
		public String description;
		public SizedFlags detail;
		public int memoizedSize;

		public NamedDetail()
		{
			this.name = "";
			this.description = "";
			// detail is null until setDetail or mergeFrom fills it.
			this.detail = null;
			this.memoizedSize = -1;
		}

		public NamedDetail setName(String val)
		{
			this.hasName = true;
			this.name = val;
			return this;
		}

		public boolean hasName()
		{
			return this.hasName;
		}

		public String getName()
		{
			return this.name;
		}

		public NamedDetail setDescription(String val)
		{
			this.hasDescription = true;
			this.description = val;
			return this;
		}

		public boolean hasDescription()
		{
			return this.hasDescription;
		}

		public String getDescription()
		{
			return this.description;
		}

		/**
		 * Null is rejected with NullPointerException, so hasDetail only turns true together with a
		 * non-null detail.
		 */
		public NamedDetail setDetail(SizedFlags val)
		{
			if (val == null)
			{
				throw new NullPointerException();
			}
			this.hasDetail = true;
			this.detail = val;
			return this;
		}

		public boolean hasDetail()
		{
			return this.hasDetail;
		}

		public SizedFlags getDetail()
		{
			return this.detail;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// Strings use OooO0oO and the nested detail OooO0o, each added only when its flag is
			// set.
			size = (this.hasName() ? c_2.OooO0oO(1, this.getName()) : 0);
			if (this.hasDescription())
			{
				size += c_2.OooO0oO(2, this.getDescription());
			}
			if (this.hasDetail())
			{
				size += c_2.OooO0o(3, this.getDetail());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasName())
			{
				output.OooOo(1, this.getName());
			}
			if (this.hasDescription())
			{
				output.OooOo(2, this.getDescription());
			}
			if (this.hasDetail())
			{
				output.OooOo0o(3, this.getDetail());
			}
		}

		@Override
		public NamedDetail mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setName(input.readString());
						continue;
					}
					case 18:
					{
						this.setDescription(input.readString());
						continue;
					}
					// Tag 26 = 3*8 + 2. readMessage fills a new SizedFlags, which replaces any
					// earlier detail.
					case 26:
					{
						final SizedFlags val = new SizedFlags();
						input.readMessage(val);
						this.setDetail(val);
						continue;
					}
				}
			}
			return this;
		}

		/**
		 * Returns a fresh instance filled from data. Fields that data does not carry keep their
		 * constructor defaults.
		 */
		public static NamedDetail parseFrom(byte[] data) throws d
		{
			return (NamedDetail)new NamedDetail().mergeFrom(data);
		}
	}

	/**
	 * Holds two strings, two longs, a boolean and an int, as fields 1 to 6.
	 */
	public static final class TimedRecord extends MessageLite
	{
		public boolean hasName;
		public boolean hasTag;
		public boolean hasTimestamp;
		public boolean hasDuration;
		/**
		 * Presence flag for enabled (field 5), read by hasEnabled.
		 */
		public boolean enabledFlag;
		public boolean hasCount;
		public String name;
		public String tag;
		/**
		 * timestamp and duration are fields 3 and 4, read with readInt64 in mergeFrom.
		 */
		public long timestamp;
		public long duration;
		public boolean enabled;
		public int count;
		public int memoizedSize;

		public TimedRecord()
		{
			this.name = "";
			this.tag = "";
			this.timestamp = 0L;
			this.duration = 0L;
			this.enabled = false;
			this.count = 0;
			this.memoizedSize = -1;
		}

		public TimedRecord setName(String val)
		{
			this.hasName = true;
			this.name = val;
			return this;
		}

		public boolean hasName()
		{
			return this.hasName;
		}

		public String getName()
		{
			return this.name;
		}

		public TimedRecord setTag(String val)
		{
			this.hasTag = true;
			this.tag = val;
			return this;
		}

		public boolean hasTag()
		{
			return this.hasTag;
		}

		public String getTag()
		{
			return this.tag;
		}

		public TimedRecord setTimestamp(long val)
		{
			this.hasTimestamp = true;
			this.timestamp = val;
			return this;
		}

		public boolean hasTimestamp()
		{
			return this.hasTimestamp;
		}

		public long getTimestamp()
		{
			return this.timestamp;
		}

		public TimedRecord setDuration(long val)
		{
			this.hasDuration = true;
			this.duration = val;
			return this;
		}

		public boolean hasDuration()
		{
			return this.hasDuration;
		}

		public long getDuration()
		{
			return this.duration;
		}

		/**
		 * setEnabled(false) still marks field 5 present, so the false value is written.
		 */
		public TimedRecord setEnabled(boolean val)
		{
			this.enabledFlag = true;
			this.enabled = val;
			return this;
		}

		public boolean hasEnabled()
		{
			return this.enabledFlag;
		}

		public boolean isEnabled()
		{
			return this.enabled;
		}

		public TimedRecord setCount(int val)
		{
			this.hasCount = true;
			this.count = val;
			return this;
		}

		public boolean hasCount()
		{
			return this.hasCount;
		}

		public int getCount()
		{
			return this.count;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			size = (this.hasName() ? c_2.OooO0oO(1, this.getName()) : 0);
			if (this.hasTag())
			{
				size += c_2.OooO0oO(2, this.getTag());
			}
			// Tests the hasTimestamp field directly, which gives the same value as hasTimestamp().
			if (this.hasTimestamp)
			{
				// The long fields are sized with OooO0Oo here and written with OooOo0 in writeTo,
				// a different pair from StorageRecord's longs.
				size += c_2.OooO0Oo(3, this.getTimestamp());
			}
			if (this.hasDuration())
			{
				size += c_2.OooO0Oo(4, this.getDuration());
			}
			if (this.hasEnabled())
			{
				// The boolean uses OooO0oo, paired with OooOoO0 in writeTo, the same pair
				// SizedFlags and ToggleRecord use.
				size += c_2.OooO0oo(5, this.isEnabled());
			}
			if (this.hasCount())
			{
				size += c_2.OooO0OO(6, this.getCount());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasName())
			{
				output.OooOo(1, this.getName());
			}
			if (this.hasTag())
			{
				output.OooOo(2, this.getTag());
			}
			if (this.hasTimestamp())
			{
				output.OooOo0(3, this.getTimestamp());
			}
			if (this.hasDuration())
			{
				output.OooOo0(4, this.getDuration());
			}
			if (this.hasEnabled())
			{
				output.OooOoO0(5, this.isEnabled());
			}
			if (this.hasCount())
			{
				output.OooOo00(6, this.getCount());
			}
		}

		@Override
		public TimedRecord mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					case 10:
					{
						this.setName(input.readString());
						continue;
					}
					case 18:
					{
						this.setTag(input.readString());
						continue;
					}
					// Tags 24 = 3*8 + 0 and 32 = 4*8 + 0 are the two long fields.
					case 24:
					{
						this.setTimestamp(input.readInt64());
						continue;
					}
					case 32:
					{
						this.setDuration(input.readInt64());
						continue;
					}
					// Tag 40 = 5*8 + 0 is the boolean and 48 = 6*8 + 0 is the count.
					case 40:
					{
						this.setEnabled(input.readBool());
						continue;
					}
					case 48:
					{
						this.setCount(input.readInt32());
						continue;
					}
				}
			}
			return this;
		}

		public static TimedRecord parseFrom(byte[] data) throws d
		{
			return (TimedRecord)new TimedRecord().mergeFrom(data);
		}
	}

	/**
	 * Holds a boolean (field 1) and three strings (fields 2 to 4).
	 */
	public static final class ToggleRecord extends MessageLite
	{
		public boolean hasEnabled;
		public boolean hasTitle;
		public boolean hasUrl;
		public boolean hasBody;
		public boolean enabled;
		public String title;
		public String url;
		public String body;
		public int memoizedSize;

		public ToggleRecord()
		{
			// Every value starts at its default with its presence flag false, so nothing is
			// written until a setter runs.
			this.enabled = false;
			this.title = "";
			this.url = "";
			this.body = "";
			this.memoizedSize = -1;
		}

		public ToggleRecord setEnabled(boolean val)
		{
			this.hasEnabled = true;
			this.enabled = val;
			return this;
		}

		public boolean hasEnabled()
		{
			return this.hasEnabled;
		}

		public boolean isEnabled()
		{
			return this.enabled;
		}

		public ToggleRecord setTitle(String val)
		{
			this.hasTitle = true;
			this.title = val;
			return this;
		}

		public boolean hasTitle()
		{
			return this.hasTitle;
		}

		public String getTitle()
		{
			return this.title;
		}

		public ToggleRecord setUrl(String val)
		{
			this.hasUrl = true;
			this.url = val;
			return this;
		}

		public boolean hasUrl()
		{
			return this.hasUrl;
		}

		public String getUrl()
		{
			return this.url;
		}

		public ToggleRecord setBody(String val)
		{
			this.hasBody = true;
			this.body = val;
			return this;
		}

		public boolean hasBody()
		{
			return this.hasBody;
		}

		public String getBody()
		{
			return this.body;
		}

		@Override
		public int getSerializedSize()
		{
			int size;
			// A present boolean contributes through OooO0oo. The three strings follow through
			// OooO0oO in field order.
			size = (this.hasEnabled() ? c_2.OooO0oo(1, this.isEnabled()) : 0);
			if (this.hasTitle())
			{
				size += c_2.OooO0oO(2, this.getTitle());
			}
			if (this.hasUrl())
			{
				size += c_2.OooO0oO(3, this.getUrl());
			}
			if (this.hasBody())
			{
				size += c_2.OooO0oO(4, this.getBody());
			}
			this.memoizedSize = size;
			return size;
		}

		@Override
		public int getCachedSize()
		{
			if (this.memoizedSize < 0)
			{
				this.getSerializedSize();
			}
			return this.memoizedSize;
		}

		@Override
		public void writeTo(c_2 output) throws IOException
		{
			if (this.hasEnabled())
			{
				output.OooOoO0(1, this.isEnabled());
			}
			if (this.hasTitle())
			{
				output.OooOo(2, this.getTitle());
			}
			if (this.hasUrl())
			{
				output.OooOo(3, this.getUrl());
			}
			if (this.hasBody())
			{
				output.OooOo(4, this.getBody());
			}
		}

		/**
		 * Known cases end with break rather than continue. break leaves only the switch, so the
		 * while loop still reads the next tag, the same effect as continue in the other classes.
		 */
		@Override
		public ToggleRecord mergeFrom(ProtoInputReader input) throws IOException
		{
			int tag;
			while ((tag = input.readTag()) != 0)
			{
				switch (tag)
				{
					default:
					{
						if (this.parseUnknownField(input, tag))
						{
							continue;
						}
						return this;
					}
					// Tag 8 = 1*8 + 0 is the boolean. Tags 18, 26 and 34 are the strings in fields
					// 2 to 4.
					case 8:
					{
						this.setEnabled(input.readBool());
						break;
					}
					case 18:
					{
						this.setTitle(input.readString());
						break;
					}
					case 26:
					{
						this.setUrl(input.readString());
						break;
					}
					case 34:
					{
						this.setBody(input.readString());
						break;
					}
				}
			}
			return this;
		}

		/**
		 * Returns a fresh instance filled from data. Fields that data lacks keep their defaults
		 * and read as unset.
		 */
		public static ToggleRecord parseFrom(byte[] data) throws d
		{
			return (ToggleRecord)new ToggleRecord().mergeFrom(data);
		}
	}
}
