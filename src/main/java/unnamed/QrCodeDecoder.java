/*
 * Decodes a Data Matrix symbol from a binarized image. Reed-Solomon correction uses the Data
 * Matrix field, and the Data Matrix parsers are used. decode parses the bit matrix into a version
 * and codewords and splits them into blocks. correctErrors repairs each block in place. decode
 * then interleaves the blocks' data bytes and parses them into a DecoderResult carrying the total
 * number of corrected errors.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.datamatrix.decoder.BitMatrixParser;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

public final class QrCodeDecoder {

    // 使用里德-索罗门码纠正条形码数据中的错误
    public final ReedSolomonDecoder decoder;

    public QrCodeDecoder() {
        this.decoder = new ReedSolomonDecoder(GenericGF.DATA_MATRIX_FIELD_256);
    }

    //纠错方法
    // codewordBytes 包含数据码字和纠错码字，numDataCodewords 表示数据码字的字节长度
    public final int correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        // 转换用于Reed-Solomon纠错码的格式
        int[] codewordsInts = new int[codewordBytes.length];
        for (int i = 0; i < codewordBytes.length; i++) {
            // Masks the signed byte to 0..255, so -1 becomes 255 as the decoder expects.
            codewordsInts[i] = codewordBytes[i] & 0xFF;
        }

        //纠错码的数量
        int numECCodewords = codewordBytes.length - numDataCodewords;

        int numErrors;
        try {
            //进行纠错操作，返回纠正的错误数
            numErrors = decoder.OooO0O0(codewordsInts, numECCodewords);
        } catch (ReedSolomonException ignored) {
            // A block that cannot be corrected surfaces as a ChecksumException, which ends the
            // whole decode.
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodewords; i++) {
            // Only the data bytes are written back into the caller's array; the corrected
            // error-correction bytes stay in the int copy.
            codewordBytes[i] = (byte) codewordsInts[i];
        }
        return numErrors;
    }

    /**
     * 解码入口方法，传入二值化后的bool数组
     */
    public DecoderResult decode(boolean[][] image) throws FormatException, ChecksumException {
        return decode(BitMatrix.parse(image));
    }

    public DecoderResult decode(BitMatrix bitMatrix) throws FormatException, ChecksumException {

        // Read bits
        BitMatrixParser parser = new BitMatrixParser(bitMatrix);
        Version version = parser.OooO0O0();

        //按版本将码字拆分为数据块
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(parser.readCodewords(), version);

        //统计所有数据块的数据字节总数
        int numResultBytes = 0;
        // Sums data codewords across blocks to size the combined result exactly.
        for (DataBlock dataBlock : dataBlocks) {
            numResultBytes += dataBlock.getNumDataCodewords();
        }

        //此数组存放所有数据块的数据字节
        byte[] resultBytes = new byte[numResultBytes];
        int errorsCorrected = 0;
        int dataBlocksCount = dataBlocks.length;

        for (int j = 0; j < dataBlocksCount; j++) {
            DataBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();

            //纠错
            errorsCorrected += correctErrors(codewordBytes, numDataCodewords);

            //数据整合, 将一个Block的有效信息区的数据 复制给resultBytes
            for (int i = 0; i < numDataCodewords; i++) {
                // Byte i of block j goes to i*count+j. With two blocks, block 0 fills positions 0,
                // 2, 4 and block 1 fills 1, 3, 5, restoring the symbol's interleaved order.
                resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
            }
        }

        //解码过程的最后一个环节->从纠错后的比特流中提取消息主体
        DecoderResult result = DecodedBitStreamParser.decode(resultBytes);
        // The total corrected across all blocks is handed to the result through OooOOO.
        result.OooOOO(errorsCorrected);

        return result;
    }
}
