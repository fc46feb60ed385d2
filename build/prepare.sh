#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, or target/test-classes
# for the test-only ones), then runs aapt once over the app's resources and every AAR's resources: it
# writes R for every package that the sources or the AARs import, ButterKnife's R2 for the two app
# packages, and target/resources.ap_ that Robolectric reads.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
stamp=$t/aar/.stamp
res_args=()
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    case $name in
      monitor-*|espresso-idling-resource-*|tracing-*) out=$t/test-classes ;;
      *) out=$t/classes ;;
    esac
    for jarfile in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jarfile" ] && (cd $out && jar xf "$OLDPWD/$jarfile")
    done
    rm -rf $out/META-INF
    # JiaoZiVideoPlayer 7.0.5 is built on the support library: its names become AndroidX ones.
    case $name in jiaozivideoplayer-*) java build/Jetify.java $out/cn/jzvd ;; esac
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# Packages whose R the sources import, beside the AARs' own.
for p in $(grep -rhoE '(^import |[^a-zA-Z0-9_.])[a-z][a-zA-Z0-9_]*(\.[a-z][a-zA-Z0-9_]*)+\.R[.;]' src/main/java stubs/lib 2>/dev/null \
           | sed -E 's/^import //; s/^[^a-z]//; s/\.R[.;]$//' | sort -u); do
  packages+=("$p")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.norvano.beidou' | sort -u | paste -sd: -)
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$extra"
for p in com/norvano/beidou com/dorrotor/hlbaselibrary; do
  sed 's/public final class R {/public final class R2 {/' $t/generated-sources/r/$p/R.java > $t/generated-sources/r/$p/R2.java
done
