/*
 * Factory whose create and new* methods each return a fresh instance, while release, bind, pause
 * and resume have empty bodies and change nothing.
 */
package unnamed;

public final class ComponentFactory3 {
  public static ComponentFactory3 create() {
    return new ComponentFactory3();
  }

  public void release() {}

  public void bind(IconItem displayItem){}

  public void pause() {}

  public void resume() {}

  public RejectingFilter newPainter() {
    return new RejectingFilter();
  }

  public GiftPanelCallback newLayer() {
    return new GiftPanelCallback();
  }

  public PassThroughInterceptor newPath() {
    return new PassThroughInterceptor();
  }

  public MatrixHolder newMatrix() {
    return new MatrixHolder();
  }
}
