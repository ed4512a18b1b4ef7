package unnamed;

public final class DataBlock {

    public static DataBlock[] deinterleave(byte[] rawData, com.google.zxing.datamatrix.decoder.Version qrCodeVersion) {
        com.google.zxing.datamatrix.decoder.Version.BlockGroup curVersion = qrCodeVersion.getBlockGroup();
        com.google.zxing.datamatrix.decoder.Version.BlockSpec[] ecBlocks = curVersion.getBlocks();
        int numResultBlocks = 0;
        for (com.google.zxing.datamatrix.decoder.Version.BlockSpec ecBlock : ecBlocks) {
            numResultBlocks += ecBlock.getCount();
        }
        // Every data block has a string of data concatenated with an error correction
        // code. So this data will eventually be broken into these parts.
        DataBlock[] result = new DataBlock[numResultBlocks];
        int numResultBlocksPerIndex = 0;
        for (com.google.zxing.datamatrix.decoder.Version.BlockSpec ecBlock : ecBlocks) {
            for (int j = 0; j < ecBlock.getCount(); j++) {
                int numDataCodewords = ecBlock.getDataCodewords();
                int numBlockCodewords = curVersion.getErrorCodewords() + numDataCodewords;
                result[numResultBlocksPerIndex++] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
            }
        }
        // The longer blocks hold one more data codeword than the shorter ones.
        int longerBlocksNumDataCodewords = result[0].data.length - curVersion.getErrorCodewords();
        int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        // First fill out as many elements as all of them have
        int rawDataLengthUnitTest = 0;
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocksPerIndex; j++) {
                result[j].data[i] = rawData[rawDataLengthUnitTest++];
            }
        }
        // Fill out the last data codeword in the longer blocks
        final boolean specialVersion = qrCodeVersion.getVersionNumber() == 24;
        int max = specialVersion ? 8 : numResultBlocksPerIndex;
        for (int j = 0; j < max; j++) {
            result[j].data[shorterBlocksNumDataCodewords] = rawData[rawDataLengthUnitTest++];
        }
        // Now add in error correction blocks
        int max2 = result[0].data.length;
        for (int i = longerBlocksNumDataCodewords; i < max2; i++) {
            for (int j = 0; j < numResultBlocksPerIndex; j++) {
                int j2 = specialVersion ? (j + 8) % numResultBlocksPerIndex : j;
                int iOffset = specialVersion && j2 > 7 ? i - 1 : i;
                result[j2].data[iOffset] = rawData[rawDataLengthUnitTest];
                rawDataLengthUnitTest++;
            }
        }
        if (rawDataLengthUnitTest != rawData.length) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    public final int index;
    public final byte[] data;

    public DataBlock(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
