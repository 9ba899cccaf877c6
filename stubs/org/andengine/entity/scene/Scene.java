/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of a screen. A child scene takes touches first (a modal one keeps them), then the
 * touch areas under the point, the last registered first, then the scene's touch listener.
 */
public class Scene extends Entity {
    private final List<Sprite> touchAreas = new ArrayList<>();
    private IOnSceneTouchListener touchListener;
    private Scene childScene;
    private boolean childModalUpdate, childModalTouch;

    public void setBackgroundEnabled(boolean enabled) {
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Takes only sprites here, where the real scene accepts any touch area.
     */
    public void registerTouchArea(Sprite area) {
        touchAreas.add(area);
    }

    /**
     * modalDraw is ignored here, as nothing is drawn; the real scene then skips drawing itself
     * under the child.
     */
    public void setChildScene(Scene scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        childScene = scene;
        childModalUpdate = modalUpdate;
        childModalTouch = modalTouch;
    }

    public Scene getChildScene() {
        return childScene;
    }

    public void clearChildScene() {
        childScene = null;
    }

    @Override
    public void onUpdate(float seconds) {
        Scene child = childScene;
        if (child == null || !childModalUpdate) {
            super.onUpdate(seconds);
        }
        if (child != null) {
            child.onUpdate(seconds);
        }
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        Scene child = childScene;
        if (child != null && (child.onSceneTouchEvent(event) || childModalTouch)) {
            return true;
        }
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            Sprite area = touchAreas.get(i);
            if (area.contains(event.getX(), event.getY())
                    && area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY())) {
                return true;
            }
        }
        return touchListener != null && touchListener.onSceneTouchEvent(this, event);
    }
}
