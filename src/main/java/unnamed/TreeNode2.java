/*
 * Named node that can resolve itself against two node lists.
 */
package unnamed;

import java.util.List;

//TreeNode模型的接口。
public interface TreeNode2 {

    //解析节点
    void resolve(List<TreeNode2> allList, List<TreeNode2> treeList);

    String getName();
}
