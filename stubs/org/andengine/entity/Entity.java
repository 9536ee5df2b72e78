/* Stand-in for AndEngine (GLES2 API), written from this project's callers: no renderer, nothing is drawn. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/** A node of the scene graph: position (top-left origin), looks, children, update handlers and modifiers. */
public class Entity {
	private final ArrayList<Entity> children = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();
	private Entity parent;
	private float x;
	private float y;
	private float alpha = 1;
	private Color color = new Color(1, 1, 1);
	private float rotation;
	private float scale = 1;
	private int tag = Integer.MIN_VALUE;
	private int zIndex;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/**
	 * No check for an existing parent is made here, so the child also stays in its old parent's
	 * list. AndEngine's Entity throws IllegalStateException when the child already has a parent.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.parent = this;
		children.add(pEntity);
	}

	public boolean detachSelf() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	public void detachChildren() {
		for (Entity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public int getChildCount() { return children.size(); }
	public Entity getChildByIndex(int pIndex) { return children.get(pIndex); }
	public Entity getParent() { return parent; }

	/** Stable: children of equal Z index keep their order. */
	public void sortChildren() {
		children.sort(Comparator.comparingInt((Entity e) -> e.zIndex));
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void setX(float pX) { x = pX; }
	public void setY(float pY) { y = pY; }
	public float getX() { return x; }
	public float getY() { return y; }
	public void setAlpha(float pAlpha) { alpha = pAlpha; }
	public float getAlpha() { return alpha; }
	public void setRotation(float pRotation) { rotation = pRotation; }
	public void setScale(float pScale) { scale = pScale; }
	public void setTag(int pTag) { tag = pTag; }
	public int getTag() { return tag; }
	public void setZIndex(int pZIndex) { zIndex = pZIndex; }

	public void setColor(Color pColor) {
		color = pColor;
		alpha = pColor.getAlpha();
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		color = new Color(pRed, pGreen, pBlue);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return updateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		entityModifiers.clear();
	}

	/** Update handlers first, then modifiers, then children; each over a copy, so any of them may change the lists. */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(entityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				entityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
