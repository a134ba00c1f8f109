package ict.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Activityの状態復帰用のアノテーション
 *
 * <pre>
 * 使い方
 * アクティビティクラスの復帰したいメンバーフィールドにこのアノテーションを付加する
 * </pre>
 *
 */
@Retention(value= RetentionPolicy.RUNTIME)
public @interface InstanceStateField {
}
