#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, their
# res/ go to aapt. aapt then builds R (for the app and every library package) and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
# Packages whose R.java is already in src/main/java.
OWN_R="androidx.cardview androidx.lifecycle.ktx androidx.savedstate.ktx androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate com.google.android.gms.maps"
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES_ARGS=()
PKGS="com.selvetia.parent:com.example.assets"
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' || true; done
    # aapt v1 refuses a format on a framework attribute that a styleable only reuses.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
  fi
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case " $OWN_R " in *" $pkg "*) ;; *) [ -n "$pkg" ] && PKGS="$PKGS:$pkg" ;; esac
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
